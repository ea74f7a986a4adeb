/*
 * Checks Channel.findChannel's channel-to-frequency mapping in the 2.4, 5 and 6 GHz bands, and the
 * frequency span Channel.withBandwidth gives a widened channel.
 */
package app.regulatory.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sellenia.ess.model.FrequencyBand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import units.FrequencyRange;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChannelFrequencyTest {
    @Test
    public void mapsChannelNumbersToFrequenciesPerBand() {
        // In 2.4 GHz the centre is 2407 + 5·n: 1 gives 2412, but 14 is the special case 2484, not
        // 2477.
        assertEquals(2412.0, Channel.findChannel(1, FrequencyBand.TWO).frequency.value, 0.0);
        assertEquals(2484.0, Channel.findChannel(14, FrequencyBand.TWO).frequency.value, 0.0);
        // 5000 + 5·36 = 5180 and 5950 + 5·1 = 5955.
        assertEquals(5180.0, Channel.findChannel(36, FrequencyBand.FIVE).frequency.value, 0.0);
        assertEquals(5955.0, Channel.findChannel(1, FrequencyBand.SIX).frequency.value, 0.0);
        // Outside the band's channels the result is an UnknownChannel, not null.
        assertTrue(Channel.findChannel(15, FrequencyBand.TWO) instanceof UnknownChannel);

        // 36 in an 80 MHz channel centred on 42 spans 5170 to 5250 MHz
        Channel wide = Channel.withBandwidth(Channel.findChannel(36, FrequencyBand.FIVE), 42, Bandwidth.BW_80);
        // The centre is 5000 + 5·42 = 5210, and 5210 ± 40 gives 5170 to 5250.
        FrequencyRange range = wide.getFrequencyRange();
        assertEquals(5170.0, range.start.value, 0.0);
        assertEquals(5250.0, range.end.value, 0.0);
        assertEquals(80.0, range.width.value, 0.0);
        // 6 GHz channel 5 at 20 MHz: 5965 to 5985 MHz
        assertEquals(5965.0, Channel.findChannel(5, FrequencyBand.SIX).getFrequencyRange().start.value, 0.0);
    }
}
