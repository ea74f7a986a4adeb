/*
 * The constructor builds a frequency-typed spectrum model for each of the bands TWO, FIVE and SIX,
 * then a new empty list; none of them is kept in a field.
 */
package app.replay;

import com.sellenia.ess.model.FrequencyBand;
import spectrum.model.SpectrumModel;
import spectrum.model.SpectrumType;

import java.util.ArrayList;

public final class BandDefaults
{
    public BandDefaults() {
        new SpectrumModel(new SpectrumType.Frequency(FrequencyBand.TWO));
        new SpectrumModel(new SpectrumType.Frequency(FrequencyBand.FIVE));
        new SpectrumModel(new SpectrumType.Frequency(FrequencyBand.SIX));
        new ArrayList<>();
    }
}
