// Stand-in for kotlin.text.StringsKt (the StringsJVM part) under its renamed name df.j_2: delegates to the real class.
package df;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** endsWith */
    public static boolean R0(String string, String suffix) {
        return StringsKt.endsWith(string, suffix, false);
    }

    /** equals(other, ignoreCase) */
    public static boolean S0(String string, String other, boolean ignoreCase) {
        return StringsKt.equals(string, other, ignoreCase);
    }

    /** isBlank */
    public static boolean T0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** repeat; the count comes first */
    public static String V0(int n, String string) {
        return StringsKt.repeat(string, n);
    }

    /** replace */
    public static String W0(String string, String oldValue, String newValue) {
        return StringsKt.replace(string, oldValue, newValue, false);
    }
}
