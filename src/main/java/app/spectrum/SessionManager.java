/*
 * Holds the cloud facade, the preference store and the license status provider that the session
 * callbacks use. CloudCallback and StateForwarder read the license state through licenseManager.
 * DeviceOperation and EventQueryTask call cloudFacade with callbacks that feed RxJava emitters.
 * All three collaborators are required at construction.
 */
package app.spectrum;

import app.callbacks.NetworkApi;
import app.callbacks.PreferenceStore;
import app.callbacks.StatusProvider;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import we.Intrinsics;

public final class SessionManager {
    public final NetworkApi cloudFacade;
    public final PreferenceStore preferencesManager;
    public final StatusProvider licenseManager;

    public SessionManager(final NetworkApi cloudFacade, final PreferenceStore preferencesManager, final StatusProvider licenseManager) {
        // Each argument is checked before any assignment, so a null aborts construction with no
        // field set.
        Intrinsics.checkNotNullParameter(cloudFacade, "cloudFacade");
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        Intrinsics.checkNotNullParameter(licenseManager, "licenseManager");
        this.cloudFacade = cloudFacade;
        this.preferencesManager = preferencesManager;
        this.licenseManager = licenseManager;
        final BehaviorSubject<Boolean> createDefault = BehaviorSubject.createDefault(false);
        Intrinsics.checkNotNullExpressionValue(createDefault, "createDefault(false)");
        final PublishSubject<Object> licenseResponseSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(licenseResponseSubject, "create()");
    }
}
