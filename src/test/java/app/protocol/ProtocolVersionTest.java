/*
 * Checks that ProtocolVersion.compareVersions orders dotted versions numerically part by part, and
 * that VersionMatcher(2, 1) accepts VER_2_1.
 */
package app.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProtocolVersionTest {
    @Test
    public void comparesVersionsPartByPartAsNumbers() {
        // 10 beats 9 as a number, giving 1, where string order would rank "2.10" lower.
        assertEquals(Integer.valueOf(1), ProtocolVersion.compareVersions("2.10", "2.9"));
        // Equal leading parts, and the one with fewer parts ranks lower: -1.
        assertEquals(Integer.valueOf(-1), ProtocolVersion.compareVersions("2.1", "2.1.0"));
        assertTrue(new VersionMatcher(2, 1).test(ProtocolVersion.VER_2_1));
    }
}
