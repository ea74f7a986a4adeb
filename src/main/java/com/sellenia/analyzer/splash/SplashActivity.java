/*
 * Runs a splash screen that sends startup intents on each resume and reacts to license-check state
 * changes. onResume pushes a splash-initial intent into the SplashModel's store and a
 * license-check intent into the InitialState store. It then subscribes to the merged changes from
 * StoreRegistry, sending LicenseCheck.Idle states to a SplashFinishConsumer and CheckingLicense
 * states to a SplashNavigationConsumer. All subscriptions go into one CompositeDisposable, which
 * onPause clears, so each resume/pause pair sets them up and drops them. The four dependencies
 * come from Lazy fields built in the constructor around provider objects that hold this screen.
 */
package com.sellenia.analyzer.splash;

import android.os.Bundle;

import app.splash.SplashFinishConsumer;
import app.splash.SplashNavigationConsumer;

import app.initial.InitialState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.dynamite.b_2;

import kotlin.Lazy;

import license.state.LicenseCheck;

import app.model3.ModelStateAggregator;

import app.screens.BaseScreenFragment;
import app.screens.StoreRegistry;

import splash.LicenseCheckIntent;
import splash.SplashInitialIntent;
import splash.SplashModel;

import app.store2.StateStore;

import app.transform.FunctionTransform;

import app.util.Utils;

public final class SplashActivity extends BaseScreenFragment {
    /**
     * Fixed at 20 in the constructor; getVersion returns it.
     */
    public final int retryLimit;
    public final Lazy eventSourceProvider;
    public final Lazy actionServiceProvider;
    public final Lazy sessionStoreProvider;
    public final Lazy stateSubjectProvider;
    /**
     * onPause calls clear() rather than dispose(), so this same container accepts new
     * subscriptions on the next onResume.
     */
    public final CompositeDisposable subscriptions;

    public SplashActivity() {
        retryLimit = 20;
        eventSourceProvider = b_2.f0(new EventSourceProvider(this));
        actionServiceProvider = b_2.f0(new ActionServiceProvider(this));
        sessionStoreProvider = b_2.f0(new SessionStoreProvider(this));
        stateSubjectProvider = b_2.f0(new StateSubjectProvider(this));
        subscriptions = new CompositeDisposable();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() does not end this method, so the layout is still set on an instance that is
        // finishing.
        if (!isTaskRoot()) {
            finish();
        }

        setContentView(com.sellenia.analyzer.R.layout.activity_splash);
    }

    @Override
    public final void onPause() {
        super.onPause();
        subscriptions.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Assigning an InitialState to a StateStore variable compiles only because InitialState is
        // a StateStore, and its intents subject is used below.
        StateStore initialStore = (InitialState) stateSubjectProvider.getValue();
        SplashModel sessionStore = (SplashModel) sessionStoreProvider.getValue();

        StateStore store = sessionStore.store;
        // The splash-initial intent goes to the SplashModel store before the license-check intent
        // goes to the InitialState store. The license-check intent is given the SplashModel so it
        // can reach that model.
        FunctionTransform initialIntent = Utils.wrap(SplashInitialIntent.INSTANCE);
        store.intents.onNext(initialIntent);
        FunctionTransform licenseCheckIntent = Utils.wrap(new LicenseCheckIntent(sessionStore));
        initialStore.intents.onNext(licenseCheckIntent);

        CompositeDisposable stateSubscriptions = subscriptions;
        // ofType filters the merged Object stream by class, so each consumer below receives only
        // its own LicenseCheck state type.
        Observable<Object> changes = ((StoreRegistry) eventSourceProvider.getValue()).mergeChanges();
        Disposable[] disposables = new Disposable[2];
        Observable idleStates = changes.ofType(LicenseCheck.Idle.class);
        disposables[0] = idleStates.subscribe(new SplashFinishConsumer(this));
        Observable checkingStates = changes.ofType(LicenseCheck.CheckingLicense.class);
        disposables[1] = checkingStates.subscribe(new SplashNavigationConsumer(this));
        // Grouping both subscriptions in one CompositeDisposable lets the clear() in onPause
        // dispose of both together.
        DisposableKt.plusAssign(stateSubscriptions, new CompositeDisposable(disposables));

        CompositeDisposable modelSubscriptions = subscriptions;
        ((ModelStateAggregator) actionServiceProvider.getValue()).modelStates();
        DisposableKt.plusAssign(modelSubscriptions, new CompositeDisposable());
    }

    @Override
    public final int getVersion() {
        // Always returns 20, the value set in the constructor.
        return retryLimit;
    }
}
