// Stand-in for com.google.android.material.theme.overlay.MaterialThemeOverlay under its renamed name sc.a_2: no theme overlay is set here, so the context is returned as it is.
package sc;

import android.content.Context;
import android.util.AttributeSet;

public final class a_2 {
    public static Context a(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
