/*
 * Checks that NavigationRailView turns system bar insets into padding once its i flag is set. Also
 * checks that NavigationRailItemView inflates children and measures at least as tall as an
 * unspecified height it is offered.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.navigationrail.NavigationRailView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationRailTest {

    @Test
    public void railPaddingTakesTheInsetsItsSettingsAsk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationRailView rail = new NavigationRailView(activity);
        rail.i = true;
        // Insets.of takes left, top, right and bottom, so here the values are left 24, top 30,
        // right 5 and bottom 40.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(24, 30, 5, 40)).build();
        ViewCompat.dispatchApplyWindowInsets(rail, insets);
        // top asked, bottom unset and not fitting system windows, start is the left inset
        assertEquals(24, rail.getPaddingStart());
        assertEquals(30, rail.getPaddingTop());
        // End padding stays 0 even though the right inset is 5.
        assertEquals(0, rail.getPaddingEnd());
        // The bottom inset of 40 is dropped as well.
        assertEquals(0, rail.getPaddingBottom());
    }

    @Test
    public void itemInflatesItsLayoutAndTakesAtLeastTheOfferedHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationRailItemView item = new NavigationRailItemView(activity);
        assertTrue(item.getChildCount() > 0);
        // Both specs are UNSPECIFIED, so a height hint of 500 with no limit must still come back
        // as the measured height.
        item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.UNSPECIFIED));
        assertEquals(500, item.getMeasuredHeight());
    }
}
