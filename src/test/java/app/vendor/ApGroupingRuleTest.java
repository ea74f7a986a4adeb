package app.vendor;

import static org.junit.Assert.assertEquals;

import app.apm2.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApGroupingRuleTest {
    private static DeviceInfo radio(long mac) {
        DeviceInfo info = new DeviceInfo();
        info.macNumber = mac;
        return info;
    }

    @Test
    public void groupsRadiosWhoseBssidsDifferInTheLastNibble() {
        ApComparator rule = new ApComparator();
        // Same AP: last nibbles 1 and 2 lie in the same half
        assertEquals(1, rule.match(radio(0x001122334451L), radio(0x001122334452L)));
        // Maybe the same AP: last nibbles in different halves
        assertEquals(2, rule.match(radio(0x001122334451L), radio(0x001122334459L)));
        // A base BSSID ending in 0 and one 1 to 7 below it
        assertEquals(1, rule.match(radio(0x001122334430L), radio(0x00112233442DL)));
        // Different AP: the addresses differ above the last byte
        assertEquals(3, rule.match(radio(0x001122334451L), radio(0x001122554451L)));
    }
}
