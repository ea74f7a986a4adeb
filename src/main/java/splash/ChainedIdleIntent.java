/*
 * Null-checks the incoming LicenseCheck, ignores it and returns LicenseCheck.Idle.INSTANCE.
 */
package splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import license.state.LicenseCheck;

/**
 * Chained from {@link ResultRouteIntent} when the license is valid.
 */
public final class ChainedIdleIntent extends Lambda<LicenseCheck> implements Function1<LicenseCheck, LicenseCheck> {

    /**
     * This is the shared singleton that ResultRouteIntent hands to the store, rather than creating
     * new instances.
     */
    public static final ChainedIdleIntent INSTANCE = new ChainedIdleIntent();

    public ChainedIdleIntent() {
        super(1);
    }

    @Override
    public LicenseCheck invoke(LicenseCheck intent) {
        Intrinsics.checkNotNullParameter(intent, "$this$chainedIntent");
        // no-op
        return LicenseCheck.Idle.INSTANCE;
    }
}
