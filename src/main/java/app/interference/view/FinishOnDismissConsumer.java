/*
 * Closes the given spectrum graph activity with finish() on each BandState.Inactive it receives.
 * Any other emitted type fails the cast, so it belongs on a stream that emits only that state.
 */
package app.interference.view;

import com.sellenia.analyzer.spectrum.SpectrumGraphActivity;

import io.reactivex.rxjava3.functions.Consumer;

import band.state.BandState;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnDismissConsumer<T> implements Consumer {
    public final SpectrumGraphActivity activity;

    public FinishOnDismissConsumer(SpectrumGraphActivity spectrumGraphActivity) {
        this.activity = spectrumGraphActivity;
    }

    @Override
    public final void accept(Object o) {
        BandState.Inactive it = (BandState.Inactive) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.activity.finish();
    }
}
