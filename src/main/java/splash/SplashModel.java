/*
 * Bundles the store and the cloud session manager that the splash intents read, and rejects null
 * for either one at construction.
 */
package splash;

import app.initial.InitialState;
import app.spectrum.SessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class SplashModel {

//   references
    public final InitialState store;
    /**
     * LicenseCheckIntent uses this to build the license emitter.
     */
    public final SessionManager cloudProvider;

//   constructor
    public SplashModel(InitialState splashModelStore, SessionManager cloudProvider) {

        Intrinsics.checkNotNullParameter(splashModelStore, "splashModelStore");
        Intrinsics.checkNotNullParameter(cloudProvider, "cloudProvider");

        this.store = splashModelStore;
        this.cloudProvider = cloudProvider;

    }
}
