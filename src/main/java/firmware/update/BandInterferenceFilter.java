/*
 * Kotlin Function1 predicate over interference events that answers true when an event's frequency
 * band is the band given at construction. InterferenceTracker wraps it to prune stored events.
 */
package firmware.update;

import app.domain.interference.InterferenceDetectionEvent;

import com.sellenia.ess.model.FrequencyBand;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BandInterferenceFilter extends Lambda implements Function1 {
    public final FrequencyBand band;

    public BandInterferenceFilter(FrequencyBand band) {
        super(1);
        this.band = band;
    }
    @Override
    public final Object invoke(Object interferenceEvent) {
        final InterferenceDetectionEvent doInterferenceDetectionEvent = (InterferenceDetectionEvent) interferenceEvent;
        Intrinsics.checkNotNullParameter(doInterferenceDetectionEvent, "doInterferenceDetectionEvent");
        // This is a reference comparison (==), not equals, so only the identical band object
        // matches.
        return doInterferenceDetectionEvent.frequencyBand == band;
    }
}
