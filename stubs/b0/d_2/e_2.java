// Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback under its renamed name
// b0.d_2.e_2: d(Typeface) is the font-retrieved callback.
package b0.d_2;

import android.graphics.Typeface;

public abstract class e_2 {
    public abstract void d(Typeface typeface);
}
