/*
 * A plain View that redraws itself when it becomes visible or when its window gains focus, and
 * sets layer type 2 on every visibility change.
 */
package app.graph.animation;

import android.content.Context;
import android.view.View;

import we.o_2;

public class FocusInvalidatingView extends View {
    public FocusInvalidatingView(Context context) {
        super(context);
    }

    @Override // android.view.View
    public final void onVisibilityChanged(View changedView, int visibility) {
        o_2.f(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        setLayerType(2, null);
        // Only visibility 0 triggers the redraw; any other value just keeps the layer type change.
        if (visibility == 0) {
            invalidate();
        }
    }

    @Override // android.view.View
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            invalidate();
        }
    }
}
