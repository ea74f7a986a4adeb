// Stand-in for kotlin.text.StringsKt.split under the renamed name text.StringUtil: delegates to the real class.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtil {
    private StringUtil() {
    }

    public static List<String> split(String string, String[] delimiters) {
        return StringsKt.split(string, delimiters, false, 0);
    }
}
