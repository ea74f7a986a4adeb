/*
 * A stateless Kotlin function object that ignores the incoming LicenseCheck and always returns the
 * Idle state.
 */
package splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import license.state.LicenseCheck;

/**
 * Chained from {@link ResultRouteIntent} for any other license result.
 */
public final class ChainedDefaultIntent extends Lambda<LicenseCheck> implements Function1<LicenseCheck, LicenseCheck> {

    public static final ChainedDefaultIntent INSTANCE = new ChainedDefaultIntent();

    public ChainedDefaultIntent() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }

    @Override
    public LicenseCheck invoke(LicenseCheck intents) {

        Intrinsics.checkNotNullParameter(intents, "$this$chainedIntent");

        // no-op
        return LicenseCheck.Idle.INSTANCE;

    }
    
}
