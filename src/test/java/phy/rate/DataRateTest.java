package phy.rate;

import static org.junit.Assert.assertEquals;

import app.regulatory.model.Bandwidth;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import wifi.elements.ElementSet;
import wifi.elements.HtCapabilities;
import wifi.elements.ParsedElement;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataRateTest {
    @Test
    public void computesTheMaximumRateOfEachPhyMode() {
        // HT capabilities: 20/40 MHz, short guard interval at 20 and 40 MHz, MCS 0 to 15
        byte[] ht = new byte[13];
        ht[0] = 0x02 | 0x20 | 0x40;
        ht[3] = (byte) 0xFF;
        ht[4] = (byte) 0xFF;
        ParsedElement capabilities = HtCapabilities.factory.parse(ht);
        assertEquals(15, ((HtCapabilities) capabilities).maxRateMcsIndex);
        ElementSet elements = new ElementSet(Collections.singleton(capabilities));

        // 802.11n, two streams: 150 Mbit/s per stream at 40 MHz, 72.2 at 20 MHz
        assertEquals(300.0, new HtRateCalculator(1).rate(elements, Bandwidth.BW_40), 0.01);
        assertEquals(144.44, new HtRateCalculator(1).rate(elements, Bandwidth.BW_20), 0.01);
        // 802.11a/g and 802.11b have fixed maximum rates
        assertEquals(54.0, new HtRateCalculator(0).rate(elements, Bandwidth.BW_20), 0.0);
        assertEquals(11.0, new LegacyRateCalculator().rate(elements, Bandwidth.BW_20), 0.0);
        // No HT element: no rate
        assertEquals(Double.NaN, new HtRateCalculator(1).rate(new ElementSet(Collections.emptySet()), Bandwidth.BW_20), 0.0);
    }
}
