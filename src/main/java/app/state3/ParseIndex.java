package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns an index string into an int, and uses 0 whenever toIntOrNull gives null.
 */
public final class ParseIndex extends Lambda implements Function1 {
    public static final ParseIndex INSTANCE = new ParseIndex();

    public ParseIndex() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.f(str, "index");
        Integer parsed = kotlin.text.StringsKt.toIntOrNull(str);
        return Integer.valueOf(parsed != null ? parsed.intValue() : 0);
    }
}
