// Stand-in for kotlin.text.StringsKt (the Strings part) under its renamed name df.n_2: delegates to the real class.
package df;

import java.util.List;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean Z0(String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, ignoreCase);
    }

    /** removePrefix; the prefix comes first */
    public static String k1(String prefix, String string) {
        return StringsKt.removePrefix(string, prefix);
    }

    /** removeSuffix; the suffix comes first */
    public static String l1(String suffix, String string) {
        return StringsKt.removeSuffix(string, suffix);
    }

    /** split */
    public static List<String> p1(String string, String[] delimiters) {
        return StringsKt.split(string, delimiters, false, 0);
    }

    /** substringAfterLast('.') */
    public static String s1(String string) {
        return StringsKt.substringAfterLast(string, '.', string);
    }

    /** substringAfterLast(delimiter) */
    public static String t1(String string, char delimiter) {
        return StringsKt.substringAfterLast(string, delimiter, string);
    }

    /** trim */
    public static CharSequence u1(CharSequence text) {
        return StringsKt.trim(text);
    }
}
