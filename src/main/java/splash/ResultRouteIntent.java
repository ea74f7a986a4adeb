/*
 * Maps one telemetry license result to the next CheckingLicense and a follow-up intent. Valid,
 * invalid and will-expire-soon results each get their own chained intent with a Pending state, and
 * any other result gets ChainedDefaultIntent with an Unlicensed state. The follow-up is pushed
 * onto the model's store before the new state is returned.
 */
package splash;

import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import license.state.LicenseCheck;
import license.state.LicenseState;

/**
 * routes telemetry license result types to correct state/ chained intent.
 */
public final class ResultRouteIntent extends Lambda<LicenseCheck> implements Function1<LicenseCheck, LicenseCheck> {

    public final SplashModel model;

    public final LicenseCheck.CheckingLicense state;
    public final app.telemetry.LicenseState result;

    public ResultRouteIntent(
            SplashModel model,
            LicenseCheck.CheckingLicense state,
            app.telemetry.LicenseState result
    ) {
        super(1);
        this.state = state;
        this.result = result;
        this.model = model;
    }

    @Override
    public LicenseCheck invoke(LicenseCheck intent) {

        Intrinsics.checkNotNullParameter(intent, "$this$chainedIntent");

        // Disposing first ends the subscription that LicenseCheckIntent added, so no further
        // results reach ResultConsumer. Apart from its null check, the incoming argument is
        // unused, and the captured state is the one disposed.
        state.disposable.dispose();

        app.telemetry.LicenseState res = this.result;
        Function1 intentToRegister;
        SplashModel modelToUse;
        LicenseCheck.CheckingLicense nextState;

        if (!Intrinsics.areEqual(res, app.telemetry.LicenseState.LicenseValid.INSTANCE)) {
            if (!Intrinsics.areEqual(res, app.telemetry.LicenseState.LicenseInvalid.INSTANCE)) {
                // Will-expire-soon is matched by type, unlike the two singletons compared by
                // equality above, so any instance of that class lands here.
                if (res instanceof app.telemetry.LicenseState.LicenseWillExpireSoon) {
                    intentToRegister = ChainedErrorIntent.INSTANCE;
                    modelToUse = model;
                    nextState = new LicenseCheck.CheckingLicense(LicenseState.Pending.INSTANCE, 2);
                } else {
                    // This is the fallback for every other result and the only branch whose state
                    // is Unlicensed rather than Pending.
                    intentToRegister = ChainedDefaultIntent.INSTANCE;
                    modelToUse = model;
                    nextState = new LicenseCheck.CheckingLicense(LicenseState.Unlicensed.INSTANCE, 2);
                }
            } else {
                intentToRegister = ChainedRetryIntent.INSTANCE;
                modelToUse = model;
                nextState = new LicenseCheck.CheckingLicense(LicenseState.Pending.INSTANCE, 2);
            }
        } else {
            intentToRegister = ChainedIdleIntent.INSTANCE;
            modelToUse = model;
            nextState = new LicenseCheck.CheckingLicense(LicenseState.Pending.INSTANCE, 2);
        }

        StateStore store = modelToUse.store;
        FunctionTransform transform = Utils.newBlockWrapper(intentToRegister);
        store.intents.onNext(transform);

        return nextState;

    }

}
