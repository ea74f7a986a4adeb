// Stand-in for androidx.core.text.HtmlCompat under its renamed name h0.HtmlText: delegates to android.text.Html.
package h0;

import android.text.Html;
import android.text.Spanned;

public final class HtmlText {
    private HtmlText() {
    }

    public static Spanned fromHtml(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
