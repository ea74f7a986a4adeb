package app.screens;

import io.reactivex.rxjava3.core.Observable;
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
 * Bottom sheet dialog that returns to the main view when the Sidekick
 * disconnects or goes idle after a connection was seen while the dialog was resumed.
 */

public abstract class RxSheetDialog extends BaseBottomSheetDialog
{
    /**
     * Cleared, not disposed, in y() so the next z() can add to it again.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public final Lazy stateSource;
    /** set once a connected state has been received */
    public boolean pendingReturn = false;

    public RxSheetDialog()
    {
        super();
        this.stateSource = AppDatabases.lazy(new SheetStateSourceProvider(this));
    }

    /** override this method to handle returning to main view after Sidekick disconnect */
    public abstract void returnToMainView();

    /**
     * Drops the Sidekick subscription; it lives only from z() to the next y().
     */
    @Override
    public void y()
    {
        mCalled = true;

        subscriptions.clear();
    }

    @Override
    public void z()
    {
        // Runs first, so the analytics report precedes the subscription.
        super.z();

        // Only SidekickState items pass the filter, so SheetStateMapper's cast cannot fail.
        Observable<SidekickState> observable = ((ModelStateAggregator) this.stateSource.getValue())
                .modelStates2()
                .filter(SheetStateFilter.INSTANCE)
                .map(SheetStateMapper.INSTANCE);

        Disposable disposable = observable.subscribe(new Consumer<SidekickState>()
        {
            @Override
            public void accept(SidekickState state)
            {
                Intrinsics.checkNotNullParameter(state,"it");
                if (state instanceof SidekickState.SidekickConnected)
                {
                    // Nothing in this class resets the flag; after one connection, each later
                    // disconnect or idle calls returnToMainView().
                    pendingReturn = true;
                }
                else
                    if (state instanceof SidekickState.SidekickDisconnected || Intrinsics.areEqual(state, SidekickState.SidekickIdle.INSTANCE))
                    {
                        if (pendingReturn)
                        {
                            returnToMainView();
                        }
                    }

            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "override fun onResume() \u2026    }\n            }\n    }");
        DisposableKt.plusAssign(subscriptions, disposable);
    }
}
