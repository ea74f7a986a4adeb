/*
 * Scores two device MAC numbers for the APM matcher by bit masks over their low 40 bits, returning
 * 1 for the strictest agreement, then 2, then 3. The remaining overrides fix it as enabled,
 * non-exclusive, weight 1, default 0.
 */
package wifi2;

import app.apm2.DeviceInfo;
import app.matcher.ApmRule;

import we.Intrinsics;

public final class ApmDistanceComparator extends androidx.activity.result.c implements ApmRule {
    @Override
    public final int getDefault() {
        return 0;
    }

    @Override
    public final int getWeight() {
        return 1;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isExclusive() {
        return false;
    }

    // 1: lower 40 bits equal, 2: equal apart from bits 28-31, 3: otherwise
    @Override
    public final int match(DeviceInfo deviceInfo, DeviceInfo deviceInfo2) {
        Intrinsics.checkNotNullParameter(deviceInfo, "apm1");
        Intrinsics.checkNotNullParameter(deviceInfo2, "apm2");
        Long l = deviceInfo.macNumber;
        // A missing MAC number throws here instead of producing a score.
        Intrinsics.checkNotNull(l);
        long longValue = l.longValue();
        Long l2 = deviceInfo2.macNumber;
        Intrinsics.checkNotNull(l2);
        boolean z = true;
        // Only the low 40 bits are compared, so the top byte may differ: 0x001122334455 and
        // 0x991122334455 give 1.
        if ((longValue & 0xffffffffffL) == (l2.longValue() & 0xffffffffffL)) {
            return 1;
        }
        Long l3 = deviceInfo.macNumber;
        Intrinsics.checkNotNull(l3);
        long longValue2 = l3.longValue();
        Long l4 = deviceInfo2.macNumber;
        Intrinsics.checkNotNull(l4);
        // For example, low bits 0x1122334455 and 0x11A2334455 differ only in bits 28-31, which
        // gives 2.
        if ((longValue2 & 0xff0fffffffL) != (l4.longValue() & 0xff0fffffffL)) {
            z = false;
        }
        if (z) {
            return 2;
        }
        return 3;
    }
}
