// Stand-in for com.google.android.material.internal.ThemeEnforcement under its renamed name ic.k_2: obtains styled attributes.
package ic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class k_2 {
    public static TypedArray d(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
