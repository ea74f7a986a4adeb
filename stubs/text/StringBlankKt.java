// Stand-in for kotlin.text.StringsKt.equals(String, String, boolean) under the renamed name text.StringBlankKt: delegates to the real class.
package text;

import kotlin.text.StringsKt;

public final class StringBlankKt {
    private StringBlankKt() {
    }

    public static boolean equals(String string, String other, boolean ignoreCase) {
        return StringsKt.equals(string, other, ignoreCase);
    }
}
