/*
 * Sets defaultIndex to 0. When the class loads, it also builds a local map giving the 2400–2495
 * MHz range for band TWO and 5160–5837 MHz for FIVE.
 */
package app.spectrum3;

import com.sellenia.ess.model.FrequencyBand;
import units.Frequency;
import units.FrequencyRange;
import java.util.HashMap;

public final class BandRanges {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        HashMap<FrequencyBand, FrequencyRange> map = new HashMap<>();
        map.put(FrequencyBand.TWO, new FrequencyRange(Frequency.fromMhz(2400d), Frequency.fromMhz(2495d)));
        map.put(FrequencyBand.FIVE, new FrequencyRange(Frequency.fromMhz(5160d), Frequency.fromMhz(5837d)));
    }

}
