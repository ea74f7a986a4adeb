/*
 * Closes the given spectrum graph activity with finish() on each
 * SidekickState.SidekickDisconnected it receives. Any other emitted type fails the cast, so it
 * belongs on a stream that emits only that disconnect state.
 */
package app.interference.view;

import com.sellenia.analyzer.spectrum.SpectrumGraphActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.state4.SidekickState;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnStateConsumer<T> implements Consumer {
    public final SpectrumGraphActivity activity;

    public FinishOnStateConsumer(SpectrumGraphActivity spectrumGraphActivity) {
        this.activity = spectrumGraphActivity;
    }

    @Override
    public final void accept(Object o) {
        SidekickState.SidekickDisconnected it = (SidekickState.SidekickDisconnected) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.activity.finish();
    }
}
