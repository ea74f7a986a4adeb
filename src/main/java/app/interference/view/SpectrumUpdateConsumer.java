/*
 * Redraws the spectrum graph from a pair of spectrum-emitting state and selected band button id.
 * It first picks the graph's frequency band from the button id. Then it pushes the state's
 * spectrum update into the graph's renderer and records the button id on the activity. Both steps
 * need the activity's binding and throw UninitializedPropertyAccessException if it is not yet set.
 */
package app.interference.view;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.spectrum.SpectrumGraphActivity;
import com.sellenia.analyzer.spectrum.graph.SpectrumGraphView;

import io.reactivex.rxjava3.functions.Consumer;

import com.sellenia.ess.model.FrequencyBand;
import app.spectrum.data.SpectrumUpdate;
import app.spectrum2.SpectrumView;
import app.state4.SpectrumState;

import binding.FragmentUpdateRequirementProfileBinding;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SpectrumUpdateConsumer<T> implements Consumer {
    public final SpectrumGraphActivity activity;

    public SpectrumUpdateConsumer(SpectrumGraphActivity spectrumGraphActivity) {
        this.activity = spectrumGraphActivity;
    }

    @Override
    public final void accept(Object o) {
        Pair pair2 = (Pair) o;
        Intrinsics.checkNotNullParameter(pair2, "it");
        // The pair's second value is the id of the selected band button, and the first is the
        // spectrum-emitting state.
        int intValue = ((Number) pair2.getSecond()).intValue();
        FragmentUpdateRequirementProfileBinding fragmentUpdateRequirementProfileBinding = this.activity.binding;
        if (fragmentUpdateRequirementProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SpectrumGraphView spectrumGraphView = (SpectrumGraphView) fragmentUpdateRequirementProfileBinding.spectrumGraphView;
        // FIVE is the default. buttonBand2 selects TWO, buttonBand6 selects SIX, and every other
        // id, zero included, stays FIVE.
        FrequencyBand frequencyBand2 = FrequencyBand.FIVE;
        if (intValue != R.id.buttonBand2) {
            frequencyBand2 = intValue != R.id.buttonBand6 ? frequencyBand2 : FrequencyBand.SIX;
        } else {
            frequencyBand2 = FrequencyBand.TWO;
        }
        spectrumGraphView.setCurrentFrequencyBand(frequencyBand2);
        FragmentUpdateRequirementProfileBinding fragmentUpdateRequirementProfileBinding2 = this.activity.binding;
        if (fragmentUpdateRequirementProfileBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SpectrumGraphView spectrumGraphView2 = (SpectrumGraphView) fragmentUpdateRequirementProfileBinding2.spectrumGraphView;
        SpectrumUpdate spectrumUpdate = ((SpectrumState.SpectrumEmitting) pair2.getFirst()).spectrumUpdate;
        Intrinsics.checkNotNullParameter(spectrumUpdate, "spectrumUpdate");
        SpectrumView spectrumView = spectrumGraphView2.spectrumDataRenderer;

        // The update is emitted into the renderer's updates stream only after the band has been
        // set on the graph.
        spectrumView.updates.onNext(spectrumUpdate);
        // Stored after drawing, so the activity keeps the id from the most recent emission.
        this.activity.selectedBandButtonId = intValue;
    }
}
