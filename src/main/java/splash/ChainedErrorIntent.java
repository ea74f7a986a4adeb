/*
 * A stateless function object that null-checks the given LicenseCheck, discards it and returns the
 * Idle singleton, so applying it moves the state to Idle.
 */
package splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import license.state.LicenseCheck;

/**
 * Chained from {@link ResultRouteIntent} when the license will expire soon.
 */
public final class ChainedErrorIntent extends Lambda<LicenseCheck> implements Function1<LicenseCheck, LicenseCheck> {

    /**
     * One shared instance is enough because the object has no fields.
     */
    public static final ChainedErrorIntent INSTANCE = new ChainedErrorIntent();

    public ChainedErrorIntent() {
        super(1);
    }

    @Override
    public LicenseCheck invoke(LicenseCheck intents) {

        Intrinsics.checkNotNullParameter(intents, "$this$chainedIntent");

        // no-op
        return LicenseCheck.Idle.INSTANCE;

    }

}
