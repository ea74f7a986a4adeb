/*
 * Scores how two devices relate by comparing their numeric MAC values with the lowest four bits
 * masked off; equal masked values give 1 or 2 depending on a status bit test, any other pair gives
 * 3. A null macNumber or first-device status fails the checkNotNull calls instead of scoring.
 */
package app.apm.compare2;

import app.apm2.DeviceInfo;
import app.config.Support;
import app.matcher.ApmRule;

import kotlin.jvm.internal.Intrinsics;

public final class ApmChannelComparator implements ApmRule {
    @Override
    public int getDefault() {
        return 0;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getWeight() {
        return 1;
    }

    @Override
    public int match(DeviceInfo first, DeviceInfo second) {
        Intrinsics.checkNotNullParameter(first, "apm1");
        Intrinsics.checkNotNullParameter(second, "apm2");
        Long l = first.macNumber;
        Intrinsics.checkNotNull(l);
        long longValue = l.longValue();
        Long l2 = second.macNumber;
        Intrinsics.checkNotNull(l2);
        // 48-bit addresses that differ only in the last nibble
        if ((longValue & 0xfffffffffff0L) == (l2.longValue() & 0xfffffffffff0L)) {
            // Reached when the masked values agree, e.g. 0x001122334455 and 0x00112233445A both
            // reduce to 0x001122334450.
            Integer status = first.status;
            Intrinsics.checkNotNull(status);
            int intValue = status.intValue();
            // The first device's status value is passed to Support.isBitSet together with the
            // second device's status; true gives 1 and false gives 2.
            return Support.isBitSet(second.status, intValue) ? 1 : 2;
        }
        // Any difference above the lowest nibble lands here, e.g. ...4455 against ...4465.
        return 3;
    }
}
