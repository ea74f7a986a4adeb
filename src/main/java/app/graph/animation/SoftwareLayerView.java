/*
 * A View that redraws itself when its visibility becomes 0 and sets layer type 2 on every
 * visibility change; unlike FocusInvalidatingView it ignores window focus.
 */
package app.graph.animation;

import android.content.Context;
import android.view.View;

import we.o_2;

public class SoftwareLayerView extends View {
    public SoftwareLayerView(Context context) {
        super(context);
    }

    @Override // android.view.View
    public final void onVisibilityChanged(View changedView, int visibility) {
        o_2.f(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        setLayerType(2, null);
        if (visibility == 0) {
            invalidate();
        }
    }
}
