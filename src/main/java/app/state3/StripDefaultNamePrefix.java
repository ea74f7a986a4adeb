/*
 * Function on a profile name that returns df.j_2.W0 applied to the name, the text "My new profile
 * " with its trailing space, and an empty string.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StripDefaultNamePrefix extends Lambda implements Function1 {
    public static final StripDefaultNamePrefix INSTANCE = new StripDefaultNamePrefix();

    public StripDefaultNamePrefix() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.f(str, "profileName");
        return df.j_2.W0(str, "My new profile ", "");
    }
}
