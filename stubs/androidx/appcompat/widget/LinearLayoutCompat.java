// Stand-in for androidx.appcompat.widget.LinearLayoutCompat: a LinearLayout.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Reads only the framework LinearLayout attributes, not the app-namespace ones the AndroidX class
 * reads.
 */
public class LinearLayoutCompat extends android.widget.LinearLayout {
    public LinearLayoutCompat(Context context) {
        super(context);
    }

    public LinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
