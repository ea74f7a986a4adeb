package app.screens;

import android.view.View;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.model3.ModelStateAggregator;
import app.state4.SidekickState;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.dynamite.AppDatabases;

/**
 * Base class for a screen that returns to the main view when the Sidekick
 * disconnects or goes idle after a connection was seen while the screen was resumed.
 */
public abstract class SubscribingScreenFragment extends BaseScreenFragment {

    /**
     * Cleared, not disposed, in onPause so the next onResume can add to it again; a disposed
     * CompositeDisposable would dispose later additions at once.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public final Lazy stateSource;
    public final Lazy store;

    /** set once a connected state has been received */
    public boolean pendingReturn = false;

    public SubscribingScreenFragment()
    {
        super();
        this.stateSource = AppDatabases.lazy(new StateSourceProvider(this));
        this.store = AppDatabases.lazy(new ScreenStoreProvider(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        subscriptions.clear();
    }

    /** override this method to return a view whose clicks reset the main view model's stores; null is acceptable */
    public View getActionView()
    {
        return null;
    }

    /** override this method to handle returning to main view after Sidekick disconnect */
    public abstract void returnToMainView();

    @Override
    public void onResume() {
        // Runs first, so the analytics report precedes the Sidekick subscription.
        super.onResume();

        // The filter drops every model state that is not a SidekickState, so the mapper's cast and
        // the consumer's cast cannot fail.
        Disposable disposable = ((ModelStateAggregator) stateSource.getValue())
                .modelStates2()
                .filter(StateFilter.INSTANCE)
                .map(StateMapper.INSTANCE)
                .subscribe(new Consumer()
                {
                    @Override
                    public final void accept(Object obj) {
                        SidekickState it = (SidekickState) obj;
                        Intrinsics.checkNotNullParameter(it, "it");
                        if (it instanceof SidekickState.SidekickConnected) {
                            // Nothing in this class resets the flag, so after one connection every
                            // later disconnect or idle calls returnToMainView().
                            pendingReturn = true;
                        } else if ((it instanceof SidekickState.SidekickDisconnected) || Intrinsics.areEqual(it, SidekickState.SidekickIdle.INSTANCE)) {
                            if (pendingReturn) {
                                returnToMainView();
                            }
                        }
                    }
                });

        Intrinsics.checkNotNullExpressionValue(disposable, "override fun onResume() \u2026eturnToMainView() }\n    }");
        DisposableKt.plusAssign(subscriptions, disposable);

        View btn = getActionView();
        if(btn!=null) {
            // Set on each resume, replacing any earlier listener; kind 0 makes clicks reset the
            // main view model's stores.
            btn.setOnClickListener(new ScreenClickListener(0, this));
        }
    }

}
