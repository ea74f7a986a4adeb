// Stand-in for androidx.core.widget.NestedScrollView: a ScrollView.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No nested scrolling, unlike the library's NestedScrollView.
 */
public class NestedScrollView extends android.widget.ScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
