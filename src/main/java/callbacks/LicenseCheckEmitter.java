package callbacks;

import app.spectrum.SessionManager;
import app.spectrum.StateForwarder;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

/**
 * Emits the licence state for the splash check. When the licence manager says a check is due,
 * the state is refreshed from the cloud first and emitted once that answer (or its failure) is
 * in; otherwise the stored state is emitted at once. The emitter is never completed.
 */
public final class LicenseCheckEmitter implements ObservableOnSubscribe {
    // Which check this is; the splash screen asks for 2.
    public final int kind;
    public final SessionManager sessionManager;

    public LicenseCheckEmitter(int kind, SessionManager sessionManager) {
        this.kind = kind;
        this.sessionManager = sessionManager;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        SessionManager sessionManager = this.sessionManager;
        if (sessionManager.licenseManager.isEnabled()) {
            sessionManager.cloudFacade.setConfig(new StateForwarder(sessionManager, emitter));
        } else {
            emitter.onNext(sessionManager.licenseManager.getState());
        }
    }
}
