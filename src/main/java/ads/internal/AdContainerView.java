package ads.internal;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The view that holds an AdColony ad inside a FrameLayout, placed by the messages carrying its id.
 * container is its own layout params, so container.height is its current height.
 */
public class AdContainerView extends FrameLayout {
    public final int containerId;
    public final float density;
    public final FrameLayout.LayoutParams container = new FrameLayout.LayoutParams(0, 0);
    public int currentX;
    public int currentY;
    public int currentWidth;
    public int currentHeight;
    public boolean showIndicator;
    public View indicatorView;

    public AdContainerView(Context context, int id) {
        super(context);
        containerId = id;
        density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(container);
    }

    /** Whether the message's data carries this container's id. */
    public static boolean isTarget(AdContainerView view, Message message) {
        return message.data.getInt("id") == view.containerId;
    }

    public void refresh() {
        invalidate();
    }
}
