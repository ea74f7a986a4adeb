/*
 * The entry intent: it ignores the current LicenseCheck and returns a fresh CheckingLicense, the
 * state that LicenseCheckIntent requires.
 */
package splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import license.state.LicenseCheck;

public final class SplashInitialIntent extends Lambda<LicenseCheck> implements Function1<LicenseCheck, LicenseCheck> {

    public static final SplashInitialIntent INSTANCE = new SplashInitialIntent();

    public SplashInitialIntent() {
        super(1);
    }


    @Override
    public LicenseCheck invoke(LicenseCheck intents) {
        Intrinsics.checkNotNullParameter(intents, "$this$intent");
        new LicenseCheck.CheckingLicense(null, 3);
        // Each call builds a new CheckingLicense rather than reusing one.
        return new LicenseCheck.CheckingLicense(null, 3);
    }
}
