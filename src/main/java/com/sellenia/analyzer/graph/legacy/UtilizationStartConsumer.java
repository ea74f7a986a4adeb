/*
 * Starts the value animator of the bar surface it was built with each time it receives a
 * Disposable, after checking only that the Disposable is not null.
 */
package com.sellenia.analyzer.graph.legacy;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class UtilizationStartConsumer implements Consumer {
    public final UtilizationGraphView.BarSurface graphState;

    public UtilizationStartConsumer(UtilizationGraphView.BarSurface barSurface) {
        this.graphState = barSurface;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object it) {
        Intrinsics.checkNotNullParameter((Disposable) it, "it");
        this.graphState.getValueAnimator().start();
    }
}
