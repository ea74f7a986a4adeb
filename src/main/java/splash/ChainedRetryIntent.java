/*
 * Starts no new license check: it null-checks the current LicenseCheck and returns the Idle
 * singleton, the same result as the other chained intents.
 */
package splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import license.state.LicenseCheck;

/**
 * Chained from {@link ResultRouteIntent} when the license is invalid.
 */
public final class ChainedRetryIntent extends Lambda<LicenseCheck> implements Function1<LicenseCheck, LicenseCheck> {

    public static final ChainedRetryIntent INSTANCE = new ChainedRetryIntent();

    public ChainedRetryIntent() {
        super(1);
    }

    @Override
    public LicenseCheck invoke(LicenseCheck intents) {

        // The label string only names the parameter in the message of a failed null check.
        Intrinsics.checkNotNullParameter(intents, "$this$chainedIntent");

        // no-op
        return LicenseCheck.Idle.INSTANCE;

    }

}
