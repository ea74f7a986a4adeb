// Stand-in for kotlin.text.StringsKt.toDoubleOrNull under the renamed name text.StringNumbers: delegates to the real class.
package text;

import kotlin.text.StringsKt;

public final class StringNumbers {
    private StringNumbers() {
    }

    public static Double toDoubleOrNull(String string) {
        return StringsKt.toDoubleOrNull(string);
    }
}
