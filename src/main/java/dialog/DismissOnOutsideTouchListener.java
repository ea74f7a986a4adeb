/*
 * Forwards touches that land outside the dialog's content area, shifted by the background's left
 * and top insets, to the dialog itself, turning a finger-up into ACTION_OUTSIDE. Touches inside
 * return false, so the view handles them normally.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DismissOnOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;

    public DismissOnOutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insetLeft = insets.left;
        this.insetTop = insets.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        // Only the left and top insets are needed because width and height fix the far edges.
        // Content at 0,0 sized 300x200 with insets 24 and 80 gives a box from 24,80 to 324,280.
        RectF bounds = new RectF(
                content.getLeft() + this.insetLeft,
                content.getTop() + this.insetTop,
                content.getWidth() + content.getLeft() + this.insetLeft,
                content.getHeight() + content.getTop() + this.insetTop
        );
        // Touches outside the content are forwarded to the dialog as ACTION_OUTSIDE
        if (!bounds.contains(event.getX(), event.getY())) {
            MotionEvent dup = MotionEvent.obtain(event);
            // Action 1 is ACTION_UP, and other actions go to the dialog unchanged. Working on the
            // obtained copy leaves the caller's event untouched.
            if (event.getAction() == 1) {
                dup.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            view.performClick();
            return this.dialog.onTouchEvent(dup);
        } else {
            return false;
        }
    }
}
