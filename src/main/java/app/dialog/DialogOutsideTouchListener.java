/*
 * Passes touches that land outside a dialog's content area on to the dialog. The content bounds
 * are the content view's position and size, shifted by the left and top of the given rectangle;
 * touches inside are left unhandled. Outside touches are copied, relabelled and sent to
 * Dialog.onTouchEvent, and its result is returned.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class DialogOutsideTouchListener implements View.OnTouchListener {

    @NonNull
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogOutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
        View viewFindViewById = view.findViewById(android.R.id.content);
        // Only left and top come from the inset rectangle. Example: content at left 0 and width
        // 300 with inset left 16 spans 16 to 316.
        int left = viewFindViewById.getLeft() + this.insetLeft;
        float right = left + viewFindViewById.getWidth();
        int top = viewFindViewById.getTop() + this.insetTop;
        float bottom = top + viewFindViewById.getHeight();
        int i = Build.VERSION.SDK_INT;
        RectF rectF = new RectF(left, top, right, bottom);
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent motionEventObtain = MotionEvent.obtain(motionEvent);
        // ACTION_UP is rewritten as ACTION_OUTSIDE.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            motionEventObtain.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below Android P the copy is always turned into ACTION_DOWN and placed one pixel beyond
        // the negative window touch slop, whatever its original action. Example: a slop of 8 puts
        // it at (-9, -9).
        if (i < Build.VERSION_CODES.P) {
            motionEventObtain.setAction(MotionEvent.ACTION_DOWN);
            int i2 = this.touchSlop;
            float f = -i2;
            motionEventObtain.setLocation(f - 1.0f, f - 1.0f);
        }
        view.performClick();
        return this.dialog.onTouchEvent(motionEventObtain);
    }
}
