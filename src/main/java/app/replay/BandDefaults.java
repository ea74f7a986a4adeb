package app.replay;

import radio.FrequencyBand2;
import spectrum.model.SpectrumModel;
import spectrum.model.SpectrumType;

import java.util.ArrayList;

public final class BandDefaults
{
    public BandDefaults() {
        // Creates one SpectrumModel for each of TWO, FIVE and SIX, in that order.
        new SpectrumModel(new SpectrumType.Frequency(FrequencyBand2.TWO));
        new SpectrumModel(new SpectrumType.Frequency(FrequencyBand2.FIVE));
        new SpectrumModel(new SpectrumType.Frequency(FrequencyBand2.SIX));
        new ArrayList<>();
    }
}
