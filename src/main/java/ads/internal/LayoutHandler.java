/*
 * When a message targets its view, takes x, y, width and height from the message, stores them on
 * the view and applies them as the top-left margins and size of its FrameLayout params. A visible
 * indicator is then reset to a small square on the container's bottom-left edge.
 */
package ads.internal;

import android.widget.FrameLayout;

/**
 * Message handler for layout changes of the ad view
 */
public final class LayoutHandler implements MessageHandler {

    public final AdContainerView owner;

    public LayoutHandler(AdContainerView context) {
        owner = context;
    }

    @Override
    public final void onEvent(Message event) {
        AdContainerView owner2 = owner;
        boolean condition = AdContainerView.isTarget(owner2, event);
        if (condition) {
            JsonData params = event.data;
            owner2.currentX = params.getInt("x");
            owner2.currentY = params.getInt("y");
            owner2.currentWidth = params.getInt("width");
            owner2.currentHeight = params.getInt("height");
            // The view must sit in a FrameLayout, or this cast throws.
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) owner2.getLayoutParams();
            params1.setMargins(owner2.currentX, owner2.currentY, 0, 0);
            params1.width = owner2.currentWidth;
            params1.height = owner2.currentHeight;
            owner2.setLayoutParams(params1);
            if (owner2.showIndicator && owner2.indicatorView != null) {
                // The indicator is four density-scaled pixels wide; at density 2.0 it is an 8 by 8
                // square with a top margin of container.height minus 8.
                int var = (int) (owner2.density * 4.0F);
                FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(var, var);
                params2.setMargins(0, owner2.container.height - (int) (owner2.density * 4.0F), 0,0);
                params2.gravity = android.view.Gravity.NO_GRAVITY;
                owner2.indicatorView.setLayoutParams(params2);
            }
        }
    }
}
