/*
 * Full-screen FAQ screen that, only while resumed, listens to the app's model states and hands
 * every SidekickState passing Utils.stateFilter to FaqFinishConsumer. The subscription made in
 * onResume is held in disposables and cleared in onPause, so each pause ends the listener started
 * by the preceding resume.
 */
package com.sellenia.analyzer.faq;

import android.app.ActionBar;
import android.os.Bundle;

import com.sellenia.analyzer.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.dispatch.ComponentFragment;
import app.dynamite.AppDatabases;
import app.faq.FaqFinishConsumer;
import app.model3.ModelStateAggregator;
import app.state4.SidekickState;
import app.util.Utils;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class SkConnectivityFaqActivity extends ComponentFragment {

    public final Lazy modelStateAggregator;
    public final CompositeDisposable disposables;

    public SkConnectivityFaqActivity() {
        // The aggregator is resolved on the first getValue in onResume, not when the screen is
        // constructed.
        this.modelStateAggregator = AppDatabases.lazy(new FaqServiceProvider(this));
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sk_connectivity_faq);
        // Flag 4 is View.SYSTEM_UI_FLAG_FULLSCREEN, which hides the status bar.
        getWindow().getDecorView().setSystemUiVisibility(4);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // clear disposes the current subscriptions but leaves the container usable for the next
        // onResume.
        this.disposables.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        CompositeDisposable compositeDisposable = this.disposables;
        Observable<Object> modelStates2 = ((ModelStateAggregator) this.modelStateAggregator.getValue()).modelStates2();
        Observable<SidekickState> ofType = modelStates2.ofType(SidekickState.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
        DisposableKt.plusAssign(compositeDisposable, new CompositeDisposable(ofType.filter(Utils.stateFilter).subscribe(new FaqFinishConsumer(this))));
    }
}
