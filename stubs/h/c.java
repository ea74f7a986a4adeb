// Stand-in for androidx.appcompat.view.ContextThemeWrapper under its renamed name h.c.
package h;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class c extends ContextThemeWrapper {
    public c(Context base, int themeResId) {
        super(base, themeResId);
    }
}
