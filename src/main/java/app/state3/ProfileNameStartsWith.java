/*
 * Predicate on a profile name that returns df.n_2.Z0 applied to the name, the text "My new profile
 * " with its trailing space, and true, boxed as a Boolean.
 */
package app.state3;

import kotlin.jvm.functions.Function1;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileNameStartsWith extends Lambda implements Function1 {
    public static final ProfileNameStartsWith INSTANCE = new ProfileNameStartsWith();

    public ProfileNameStartsWith() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.f(str, "profileName");
        return Boolean.valueOf(df.n_2.Z0(str, "My new profile ", true));
    }
}
