/*
 * Scores how closely two devices' MAC numbers match: 1 for the closest match, 2 for a looser one
 * and 4 otherwise. The rule's settings are fixed: always enabled, not exclusive, weight 1, default
 * 0.
 */
package wifi.channel.rules;

import app.apm2.DeviceInfo;
import app.config.Support;
import app.matcher.ApmRule;
import we.Intrinsics;

public final class ApChannelMatcher implements ApmRule {
    @Override // app.matcher.ApmRule
    public final boolean isEnabled() {
        return true;
    }

    @Override // app.matcher.ApmRule
    public final boolean isExclusive() {
        return false;
    }

    @Override // app.matcher.ApmRule
    public final int getWeight() {
        return 1;
    }

    @Override // app.matcher.ApmRule
    public final int getDefault() {
        return 0;
    }

    @Override // app.matcher.ApmRule
    public final int match(DeviceInfo apm1, DeviceInfo apm2) {
        Intrinsics.checkNotNullParameter(apm1, "apm1");
        Intrinsics.checkNotNullParameter(apm2, "apm2");
        Long l = apm1.macNumber;
        // A null MAC number on either device throws instead of producing a score.
        Intrinsics.checkNotNull(l);
        long longValue = l.longValue();
        Long l2 = apm2.macNumber;
        Intrinsics.checkNotNull(l2);
        long longValue2 = l2.longValue();
        long j = 0xFFFFFFFFFFF0L;
        // Same address apart from the last nibble
        if ((longValue & j) == (j & longValue2)) {
            // Last nibbles 0x5 and 0x6 differ by 1 and score 1. A gap of exactly 2 scores 2 only
            // when Support.isBitSet returns false for apm2's status and apm1's status; otherwise
            // the second test runs.
            long longValue3 = Math.abs((longValue & 15) - (15 & longValue2));
            if (longValue3 <= 1) {
                return 1;
            }
            if (longValue3 == 2) {
                Integer num2 = apm1.status;
                Intrinsics.checkNotNull(num2);
                if (!Support.isBitSet(apm2.status, num2.intValue())) {
                    return 2;
                }
            }
        }
        // Same address apart from the last byte, whose upper nibbles differ by one with the larger one odd
        long longValue4 = (longValue & 0xFFFFFFFFFF00L) == (longValue2 & 0xFFFFFFFFFF00L) ? 1 : 0;
        long j2 = (longValue & 240) >>> 4;
        long j3 = (240 & longValue2) >>> 4;
        // Last bytes 0x2A and 0x3A have upper nibbles 2 and 3, the larger odd, and score 2; 0x3A
        // and 0x4A do not, because 4 is even.
        if (longValue4 != 0 && (j2 > j3 ? j2 % 2 != 0 : j3 % 2 != 0) && Math.abs(j2 - j3) == 1) {
            return 2;
        }
        return 4;
    }
}
