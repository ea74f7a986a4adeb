// Stand-in for androidx.cardview.widget.CardView: a FrameLayout.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A plain FrameLayout, with none of the rounded corners, elevation shadow or content padding that
 * AndroidX CardView draws.
 */
public class CardView extends android.widget.FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
