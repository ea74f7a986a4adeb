package firmware.update;

import app.domain.interference.InterferenceDetectionEvent;

import frequency.FrequencyBand2;

import ve.Function1;

import we.Intrinsics;
import we.Lambda;

public final class BandInterferenceFilter extends Lambda implements Function1 {
    public final FrequencyBand2 band;

    public BandInterferenceFilter(FrequencyBand2 band) {
        super(1);
        this.band = band;
    }
    @Override
    public final Object invoke(Object interferenceEvent) {
        final InterferenceDetectionEvent doInterferenceDetectionEvent = (InterferenceDetectionEvent) interferenceEvent;
        Intrinsics.checkNotNullParameter(doInterferenceDetectionEvent, "doInterferenceDetectionEvent");
        return doInterferenceDetectionEvent.frequencyBand == band;
    }
}
