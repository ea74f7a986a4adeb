// Stand-in for kotlin.text.StringsKt (the StringNumberConversions part) under its renamed name df.i_2: delegates to the real class.
package df;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    /** toIntOrNull */
    public static Integer Q0(String string) {
        return StringsKt.toIntOrNull(string);
    }
}
