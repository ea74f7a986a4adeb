/*
 * Runs the login screen. onCreate inflates the layout, checks every required view, builds the
 * binding and asks the view model to post its license message. onResume merges the login click,
 * email and password edits and reset-password clicks into LoginAction values and sends each to the
 * view model's store as a wrapped intent. It also subscribes to state changes from the
 * StoreRegistry, routing the logging-in, signing-out, disconnected and reset-done states to their
 * handlers. onPause clears every subscription, so they live only while the screen is resumed, and
 * the view model and registry come lazily from the two provider lambdas.
 */
package com.sellenia.analyzer.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ActivityLoginBinding;

import com.sellenia.analyzer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dynamite.AppDatabases;

import app.stream.ConnectState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.login2.AnalyticsSideEffect;
import app.login2.CredentialUpdateIntent;
import app.login2.LoginIntent;
import app.login2.LoginViewModel;
import app.login2.ServerUpdateIntent;

import app.login.EmailChangeMapper;
import app.login.IgnoreResultConsumer;
import app.login.LoginAction;
import app.login.LoginButtonClickListener;
import app.login.LoginResultConsumer;
import app.login.LoginStateMapper;
import app.login.LoginSuccessConsumer;
import app.login.LoginViewModelRefresher;
import app.login.PasswordChangeMapper;
import app.login.ResetPasswordNavigator;
import app.login.ResetStateMapper;

import mvi.Store;

import app.state5.ForgotPasswordState;

import pc.i_2;

import app.screens.BaseScreenFragment;
import app.screens.StoreRegistry;

import app.auth2.SessionState;

import app.util.Utils;

import viewevents.ViewEventsKt;

public final class LoginActivity extends BaseScreenFragment {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Stays null until onCreate succeeds. Each access checks it and throws
     * UninitializedPropertyAccessException if the binding is read earlier.
     */
    public ActivityLoginBinding binding;
    /**
     * Returned unchanged by getVersion.
     */
    public final int contentLayoutId = 18;
    /**
     * Resolved on first getValue, which first happens at the end of onCreate.
     */
    public final Lazy loginViewModel = AppDatabases.lazy(new LoginViewModelProvider(this));
    /**
     * Resolved on first getValue, which happens in onResume.
     */
    public final Lazy eventSource = AppDatabases.lazy(new EventSourceProvider(this));
    /**
     * Holds the onResume subscriptions. onPause uses clear rather than dispose, so the same
     * composite can accept new subscriptions on the next resume.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Snackbar snackbar = null;

    /**
     * Static helper that gives the overlay and the progress bar the same View visibility constant,
     * for example 0 to show both or 8 to hide both.
     */
    public static final void setLoadingVisibility(LoginActivity loginActivity, int visibility) {
        ActivityLoginBinding activityLoginBinding = loginActivity.binding;
        ActivityLoginBinding activityLoginBinding2 = null;
        if (activityLoginBinding == null) {
            // This call always throws; the assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginBinding = null;
        }
        activityLoginBinding.overlay.setVisibility(visibility);
        ActivityLoginBinding activityLoginBinding3 = loginActivity.binding;
        if (activityLoginBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityLoginBinding2 = activityLoginBinding3;
        }
        activityLoginBinding2.progress.setVisibility(visibility);
    }

    /**
     * Builds a snackbar on the root view with the given message, configures its action button,
     * stores it in the snackbar field and calls i on it.
     */
    public static final void showSnackbar(LoginActivity loginActivity, String str) {
        ActivityLoginBinding activityLoginBinding = loginActivity.binding;
        if (activityLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginBinding = null;
        }
        Snackbar newSnackbar = Snackbar.h(activityLoginBinding.root, str);
        LoginButtonClickListener clickListener = new LoginButtonClickListener();
        CharSequence text = newSnackbar.b.getText(R.string.okay);
        // The action button is taken from the first child of c_3, cast to SnackbarContentLayout.
        Button actionView = ((SnackbarContentLayout) newSnackbar.c_3.getChildAt(0)).getActionView();
        // With non-empty okay text, the button is made visible (0), labelled and wired to the
        // click listener. Otherwise it is hidden (8), its listener cleared and r set to false.
        if (!TextUtils.isEmpty(text)) {
            newSnackbar.r = true;
            actionView.setVisibility(0);
            actionView.setText(text);
            actionView.setOnClickListener(new i_2(newSnackbar, clickListener));
        } else {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            newSnackbar.r = false;
        }
        loginActivity.snackbar = newSnackbar;
        newSnackbar.i();
    }

    @Override
    public final int getVersion() {
        // Returns contentLayoutId, which is 18.
        return this.contentLayoutId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false; the root is later cast to
        // ConstraintLayout and used as the content view.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // missingId always holds the ID being looked up, so the exception at the end names the
        // first absent view. For example, if email is found but emailLayout is not, the message
        // names emailLayout.
        int missingId = R.id.email;
        TextInputEditText textInputEditText = (TextInputEditText) Utils.findViewByIdRecursive(viewInflate, R.id.email);
        if (textInputEditText != null) {
            missingId = R.id.emailLayout;
            // emailLayout, logo and passwordLayout are only checked for presence; they are not
            // passed into the binding.
            if (((TextInputLayout) Utils.findViewByIdRecursive(viewInflate, R.id.emailLayout)) != null) {
                missingId = R.id.login;
                MaterialButton materialButton = (MaterialButton) Utils.findViewByIdRecursive(viewInflate, R.id.login);
                if (materialButton != null) {
                    missingId = R.id.logo;
                    if (((ImageView) Utils.findViewByIdRecursive(viewInflate, R.id.logo)) != null) {
                        missingId = R.id.overlay;
                        LinearLayout linearLayout = (LinearLayout) Utils.findViewByIdRecursive(viewInflate, R.id.overlay);
                        if (linearLayout != null) {
                            missingId = R.id.password;
                            TextInputEditText textInputEditText2 = (TextInputEditText) Utils.findViewByIdRecursive(viewInflate, R.id.password);
                            if (textInputEditText2 != null) {
                                missingId = R.id.passwordLayout;
                                if (((TextInputLayout) Utils.findViewByIdRecursive(viewInflate, R.id.passwordLayout)) != null) {
                                    missingId = R.id.progress;
                                    ProgressBar progressBar = (ProgressBar) Utils.findViewByIdRecursive(viewInflate, R.id.progress);
                                    if (progressBar != null) {
                                        missingId = R.id.resetPassword;
                                        TextView textView = (TextView) Utils.findViewByIdRecursive(viewInflate, R.id.resetPassword);
                                        if (textView != null) {
                                            // The cast assumes the layout root is a
                                            // ConstraintLayout; any other root type throws
                                            // ClassCastException.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                            this.binding = new ActivityLoginBinding(constraintLayout, textInputEditText, materialButton, linearLayout, textInputEditText2, progressBar, textView);
                                            setContentView(constraintLayout);
                                            ((LoginViewModel) this.loginViewModel.getValue()).postLicenseMessage();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Disposes every subscription made in onResume, so no view events or state changes are
        // handled while paused.
        this.disposables.clear();
    }

    @Override
    public final void onResume() {
        // Subscriptions are built again on every resume, matching the clear in onPause.
        super.onResume();
        CompositeDisposable compositeDisposable = this.disposables;
        ActivityLoginBinding activityLoginBinding = this.binding;
        if (activityLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginBinding = null;
        }
        MaterialButton materialButton = activityLoginBinding.login;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.login");
        Observable map = ViewEventsKt.buttonClicks(materialButton).map(LoginStateMapper.INSTANCE);
        ActivityLoginBinding activityLoginBinding3 = this.binding;
        if (activityLoginBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginBinding3 = null;
        }
        TextInputEditText textInputEditText = activityLoginBinding3.email;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.email");
        Observable map2 = ViewEventsKt.textChanges(textInputEditText).map(EmailChangeMapper.INSTANCE);
        ActivityLoginBinding activityLoginBinding4 = this.binding;
        if (activityLoginBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginBinding4 = null;
        }
        TextInputEditText textInputEditText2 = activityLoginBinding4.password;
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.password");
        Observable map3 = ViewEventsKt.textChanges(textInputEditText2).map(PasswordChangeMapper.INSTANCE);
        ActivityLoginBinding activityLoginBinding5 = this.binding;
        if (activityLoginBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityLoginBinding5 = null;
        }
        TextView textView = activityLoginBinding5.resetPassword;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.resetPassword");
        // IgnoreResultConsumer runs on each reset-password click before the click is mapped.
        Observable mapValue = ViewEventsKt.clicks(textView).doOnNext(IgnoreResultConsumer.INSTANCE).map(ResetStateMapper.INSTANCE);
        // The four sources are interleaved in the order they emit and handled by one subscriber.
        Observable observableMergeArray = Observable.mergeArray(map, map2, map3, mapValue);
        Intrinsics.checkNotNullExpressionValue(observableMergeArray, "mergeArray(\n            …PasswordClick }\n        )");
        Disposable disposableSubscribe = observableMergeArray.subscribe(new Consumer<LoginAction>() {
            @Override
            public final void accept(LoginAction loginAction) {
                Intrinsics.checkNotNullParameter(loginAction, "event");
                LoginViewModel loginViewModel = (LoginViewModel) LoginActivity.this.loginViewModel.getValue();
                // Dereferences the view model, so a null value fails here before the store is
                // read.
                loginViewModel.getClass();
                Store store = loginViewModel.loginStore;
                Object blockWrapper;
                if (loginAction instanceof LoginAction.EmailChange) {
                    LoginAction.EmailChange emailChange = (LoginAction.EmailChange) loginAction;
                    // Each action type maps to one wrapped object: email to
                    // CredentialUpdateIntent, password to ServerUpdateIntent, forgot-password to a
                    // lazy flow with AnalyticsSideEffect and close to LoginIntent.
                    blockWrapper = Utils.newBlockWrapper(new CredentialUpdateIntent(emailChange));
                } else if (loginAction instanceof LoginAction.PasswordChange) {
                    LoginAction.PasswordChange passwordChange = (LoginAction.PasswordChange) loginAction;
                    blockWrapper = Utils.newBlockWrapper(new ServerUpdateIntent(passwordChange));
                } else if (Intrinsics.areEqual(loginAction, LoginAction.ForgotPasswordAction.INSTANCE)) {
                    blockWrapper = Utils.newLazyFlow(new AnalyticsSideEffect(loginViewModel));
                } else {
                    if (!Intrinsics.areEqual(loginAction, LoginAction.CloseAction.INSTANCE)) {
                        // Any action outside these four types throws inside the subscriber.
                        throw new NoWhenBranchMatchedException();
                    }
                    blockWrapper = Utils.newBlockWrapper(new LoginIntent(loginViewModel));
                }
                // Emits the wrapped intent on the store's actions stream, where the store takes it
                // up.
                store.actions.onNext(blockWrapper);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "override fun onResume() …cribeToViewStates()\n    }");
        DisposableKt.plusAssign(compositeDisposable, disposableSubscribe);
        CompositeDisposable compositeDisposable2 = this.disposables;
        // One merged state stream is filtered by type four times. Each ofType subscription
        // subscribes to it separately.
        Observable<Object> observableMergeChanges = ((StoreRegistry) this.eventSource.getValue()).mergeChanges();
        Disposable[] disposableArr = new Disposable[4];
        Observable observableOfType = observableMergeChanges.ofType(SessionState.LoggingIn.class);
        Intrinsics.checkNotNullExpressionValue(observableOfType, "ofType(R::class.java)");
        // Logging-in states go to LoginResultConsumer, and the next three filters send
        // signing-out, disconnected and reset-done states to their own handlers.
        disposableArr[0] = observableOfType.subscribe(new LoginResultConsumer(this));
        Observable observableOfType2 = observableMergeChanges.ofType(SessionState.SigningOut.class);
        Intrinsics.checkNotNullExpressionValue(observableOfType2, "ofType(R::class.java)");
        disposableArr[1] = observableOfType2.subscribe(new LoginViewModelRefresher(this));
        Observable observableOfType3 = observableMergeChanges.ofType(ConnectState.Disconnected.class);
        Intrinsics.checkNotNullExpressionValue(observableOfType3, "ofType(R::class.java)");
        disposableArr[2] = observableOfType3.subscribe(new LoginSuccessConsumer(this));
        Observable observableOfType4 = observableMergeChanges.ofType(ForgotPasswordState.Done.class);
        Intrinsics.checkNotNullExpressionValue(observableOfType4, "ofType(R::class.java)");
        disposableArr[3] = observableOfType4.subscribe(new ResetPasswordNavigator(this));
        // The four subscriptions are grouped into one composite inside disposables, so the clear
        // in onPause disposes all of them together.
        DisposableKt.plusAssign(compositeDisposable2, new CompositeDisposable(disposableArr));
    }
}
