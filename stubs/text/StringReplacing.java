// Stand-in for kotlin.text.StringsKt.replace under the renamed name text.StringReplacing: delegates to the real class.
package text;

import kotlin.text.StringsKt;

public final class StringReplacing {
    private StringReplacing() {
    }

    public static String replace(String string, String oldValue, String newValue) {
        return StringsKt.replace(string, oldValue, newValue, false);
    }
}
