/*
 * Checks that DialogOutsideTouchListener cancels a showing dialog when a touch lands outside the
 * content view once shifted by the inset rect, and leaves the dialog open when the touch lands
 * inside.
 */
package app.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogOutsideTouchListenerTest {

    @Test
    public void anOutsideTouchCancelsTheDialogAndAnInsideOneIsLeftAlone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        FrameLayout root = new FrameLayout(activity);
        View content = new View(activity);
        content.setId(android.R.id.content);
        root.addView(content);
        // The content spans 0 to 100 on both axes, and the Rect gives an inset of 20 on every
        // side.
        content.layout(0, 0, 100, 100);
        DialogOutsideTouchListener listener = new DialogOutsideTouchListener(dialog, new Rect(20, 20, 20, 20));

        // inside only once shifted by the insets
        assertFalse(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 110, 110, 0)));
        assertTrue(dialog.isShowing());
        // Subtracting the 20 insets, which is what takes the first touch to (90, 90) inside the
        // content, puts (10, 50) at (-10, 30), left of the content, so the touch is consumed and
        // the dialog is cancelled.
        assertTrue(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 50, 0)));
        assertFalse(dialog.isShowing());
    }
}
