/*
 * Window inset callback for a navigation rail that turns system insets into padding on the view.
 * Top and bottom system bar insets are added to the given relative padding only when the rail's
 * own top and bottom flags allow it. When a flag is unset, the view's fitsSystemWindows decides
 * instead. The start inset is then added by layout direction, the padding is applied and the
 * insets are returned unchanged.
 */
package app.navigation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.z_2;
import com.google.android.material.navigationrail.NavigationRailView;

public final class NavigationRailInsetsListener implements z_2.b_2 {
    public final NavigationRailView railView;

    public NavigationRailInsetsListener(NavigationRailView navigationRailView) {
        this.railView = navigationRailView;
    }

    @Override
    @NonNull
    public final WindowInsetsCompat a(View view, @NonNull WindowInsetsCompat windowInsetsCompat, @NonNull z_2.c_2 relativePadding) {
        NavigationRailView navigationRailView = this.railView;
        // i is a nullable override, and null defers to fitsSystemWindows. For example, with i
        // null, fitsSystemWindows true and a top system bar inset of 24, the top padding b grows
        // by 24.
        if (navigationRailView.i != null ? navigationRailView.i.booleanValue() : ViewCompat.getFitsSystemWindows(this.railView)) {
            relativePadding.b += windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        }
        NavigationRailView navigationRailView2 = this.railView;
        if (navigationRailView2.j != null ? navigationRailView2.j.booleanValue() : ViewCompat.getFitsSystemWindows(this.railView)) {
            relativePadding.d += windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        }
        boolean isRtl = true;
        if (ViewCompat.getLayoutDirection(view) != ViewCompat.LAYOUT_DIRECTION_RTL) {
            isRtl = false;
        }
        int systemWindowInsetLeft = windowInsetsCompat.getSystemWindowInsetLeft();
        int systemWindowInsetRight = windowInsetsCompat.getSystemWindowInsetRight();
        // the start inset is the right one in right-to-left layouts
        relativePadding.a += isRtl ? systemWindowInsetRight : systemWindowInsetLeft;
        // The fields a, b, c and d are applied as start, top, end and bottom. End padding c is
        // used as given, since no end inset is added.
        ViewCompat.setPaddingRelative(view, relativePadding.a, relativePadding.b, relativePadding.c, relativePadding.d);
        // The insets are returned unconsumed, so later handlers still receive them.
        return windowInsetsCompat;
    }
}
