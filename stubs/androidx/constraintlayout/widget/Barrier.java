// Stand-in for androidx.constraintlayout.widget.Barrier: an empty View.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A plain View rather than a ConstraintHelper, so it positions no referenced views as a
 * ConstraintLayout barrier would.
 */
public class Barrier extends android.view.View {
    public Barrier(Context context) {
        super(context);
    }

    public Barrier(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Barrier(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
