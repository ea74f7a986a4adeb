/*
 * An ApmRule that is always enabled, never exclusive, and has default 0 and weight 1. It scores
 * two devices by their MAC numbers: 2 when the MACs agree above the lowest twelve bits and the
 * byte at bits 4 to 11 differs by one or two, otherwise 3.
 */
package app.comparators;

import app.apm2.DeviceInfo;
import app.matcher.ApmRule;
import kotlin.jvm.internal.Intrinsics;

public final class AdjacentChannelComparator implements ApmRule {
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

    @Override
    public final int match(DeviceInfo device1, DeviceInfo device2) {
        Intrinsics.checkNotNullParameter(device1, "apm1");
        Intrinsics.checkNotNullParameter(device2, "apm2");

        Long identity1 = device1.macNumber;
        Intrinsics.checkNotNull(identity1);
        // This keeps bits 12 to 47, so 0x0011223344A5 becomes 0x001122334000. A null macNumber on
        // either side throws NullPointerException before any score is returned.
        long groupIdentity = identity1 & 0xFFFFFFFFF000L;
        Long identity2 = device2.macNumber;

        Intrinsics.checkNotNull(identity2);
        boolean is24Match = groupIdentity == (0xFFFFFFFFF000L & identity2);

        if (is24Match) {
            // The byte above the lowest nibble may differ by one or two
            Long mac1 = device1.macNumber;
            Intrinsics.checkNotNull(mac1);
            long groupIdentity1 = mac1 & 0xFF0L;
            int shift = 4;
            groupIdentity1 = groupIdentity1 >>> shift;
            Long mac2 = device2.macNumber;
            Intrinsics.checkNotNull(mac2);
            groupIdentity = mac2;
            groupIdentity = 0xFF0L & groupIdentity;

            long four = (groupIdentity >>> shift);
            // For example, low twelve bits 0x234 and 0x254 give bytes 0x23 and 0x25, a delta of 2,
            // so the score is 2. Equal bytes give a delta of 0 and fall through to 3.
            long delta = Math.abs(groupIdentity1 - four);

            if (delta == 1L || delta == 2L) {
                return 2;
            }
        }
        return 3;
    }
}
