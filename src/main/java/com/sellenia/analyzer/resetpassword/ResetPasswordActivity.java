/*
 * Drives a reset-password screen through a state store. onCreate sends a reset intent, and
 * onResume turns typed text and send clicks into intents on store.intents while routing
 * SendingEmail states to ResetStateConsumer and Idle states to FinishOnResetConsumer. onPause
 * clears all of these subscriptions, so input and state handling happen only while the screen is
 * resumed.
 */
package com.sellenia.analyzer.resetpassword;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.sellenia.analyzer.R;

import app.dynamite.AppDatabases;
import app.resetpassword.ui.FinishOnResetConsumer;
import app.resetpassword.ui.ResetStateConsumer;
import app.screens.BaseScreenFragment;
import app.state5.ForgotPasswordState;
import app.store2.StateStore;
import app.util.Utils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Lazy;

import resetpassword.EmailReducer;
import resetpassword.ErrorReducer;
import resetpassword.ResetPasswordInteractor;
import resetpassword.ResetStateReducer;
import resetpassword.SendEmailIntent;

import viewevents.ViewEventsKt;

/**
 * Reset-password screen: the address typed here is sent when the button is pressed, and the
 * outcome is shown in a dialog. Back (or the store turning Idle) closes it.
 */
public final class ResetPasswordActivity extends BaseScreenFragment {
    public static final int INITIAL_STATE = 0;
    /**
     * Resolved through ResetPasswordInteractorProvider on the first getValue; every later call
     * returns that same interactor, so all methods here share one viewModelStore.
     */
    public final Lazy interactor = AppDatabases.lazy(new ResetPasswordInteractorProvider(this));
    /**
     * clear in onPause disposes the current subscriptions but leaves the container usable, so the
     * next onResume can add new ones.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public View overlay;
    public View progress;

    /**
     * The overlay and the progress bar always change visibility together.
     */
    public static final void setLoadingVisibility(ResetPasswordActivity activity, int visibility) {
        // Needs onCreate to have assigned both views first; before that, both fields are null.
        activity.overlay.setVisibility(visibility);
        activity.progress.setVisibility(visibility);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_reset_password);
        this.overlay = findViewById(R.id.overlay);
        this.progress = findViewById(R.id.progress);
        // Every visit starts from a fresh SendingEmail with an empty address.
        StateStore store = ((ResetPasswordInteractor) this.interactor.getValue()).viewModelStore;
        // This is sent in onCreate, before onResume wires the inputs, so it reaches the store
        // ahead of any text or click intent from this screen.
        store.intents.onNext(Utils.newBlockWrapper(ResetStateReducer.INSTANCE));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ResetPasswordInteractor interactor = (ResetPasswordInteractor) this.interactor.getValue();
        StateStore store = interactor.viewModelStore;
        TextInputEditText email = (TextInputEditText) findViewById(R.id.email);
        MaterialButton send = (MaterialButton) findViewById(R.id.send);
        // Each text change becomes an EmailReducer intent that carries the full current text.
        Observable emailChanges = ViewEventsKt.textChanges(email)
                .map(text -> Utils.newBlockWrapper(new EmailReducer(new ResetPasswordViewEvent.EmailChange(text))));
        // Each click becomes a SendEmailIntent built around the same interactor whose store
        // receives it.
        Observable sendClicks = ViewEventsKt.buttonClicks(send)
                .map(unit -> Utils.newBlockWrapper(new SendEmailIntent(interactor)));
        // Both input streams feed store.intents through a single subscription, in the order they
        // arrive.
        this.disposables.add(Observable.merge(emailChanges, sendClicks).subscribe(intent -> store.intents.onNext(intent)));
        Observable states = store.states;
        this.disposables.add(states.ofType(ForgotPasswordState.SendingEmail.class).subscribe(new ResetStateConsumer(this)));
        this.disposables.add(states.ofType(ForgotPasswordState.Idle.class).subscribe(new FinishOnResetConsumer(this)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Because onResume subscribes afresh each time, clearing here keeps repeated resumes from
        // stacking duplicate handlers.
        this.disposables.clear();
    }

    @Override
    public final void onBackPressed() {
        // The store turns Idle, and FinishOnResetConsumer closes the screen.
        StateStore store = ((ResetPasswordInteractor) this.interactor.getValue()).viewModelStore;
        // super.onBackPressed is not called, so nothing closes here directly.
        store.intents.onNext(Utils.newBlockWrapper(ErrorReducer.INSTANCE));
    }
}
