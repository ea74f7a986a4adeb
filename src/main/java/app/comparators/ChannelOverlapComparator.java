/*
 * An ApmRule that is always enabled, never exclusive, and has default 0 and weight 1. It scores
 * two devices by comparing their MAC numbers under looser and looser masks and testing device2's
 * status against device1's. match returns the first score that applies, so the order of the checks
 * matters: 1 or 2 under the four-bit mask, 2 or 3 under the five-bit mask, and 4 otherwise.
 */
package app.comparators;

import app.apm2.ApmType;
import app.apm2.DeviceInfo;
import app.config.Support;
import app.matcher.ApmRule;
import apm.vendor.KindResolver;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelOverlapComparator implements ApmRule {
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

        // Same MAC address apart from the lowest four bits
        Long identity1 = device1.macNumber;
        Intrinsics.checkNotNull(identity1);
        long groupIdentity1 = identity1 & 0xFFFFFFFFFFF0L;
        Long identity2 = device2.macNumber;
        Intrinsics.checkNotNull(identity2);

        // When the masked MACs are equal and Support.isBitSet(device2.status, device1.status)
        // holds, the score is 1. A null macNumber or device1 status throws NullPointerException
        // first.
        if (groupIdentity1 == (identity2 & 0xFFFFFFFFFFF0L)) {
            Integer f1 = device1.status;
            Intrinsics.checkNotNull(f1);
            if (Support.isBitSet(device2.status, f1.intValue())) {
                return 1;
            }
        }
        Long identity3 = device1.macNumber;
        Intrinsics.checkNotNull(identity3);
        long groupIdentity2 = identity3 & 0xFFFFFFFFFFF0L;
        Long identity4 = device2.macNumber;
        Intrinsics.checkNotNull(identity4);

        // This repeats the same mask test, so equal MACs whose bit test failed above score 2 here.
        if (groupIdentity2 == (identity4 & 0xFFFFFFFFFFF0L)) {
            Integer f2 = device1.status;
            Intrinsics.checkNotNull(f2);
            if (!Support.isBitSet(device2.status, f2.intValue())) {
                return 2;
            }
        }
        // Same MAC address apart from the lowest five bits
        Long macNumOne = device1.macNumber;
        Intrinsics.checkNotNull(macNumOne);
        long one = macNumOne & 0xFFFFFFFFFFE0L;
        Long macNumTwo = device2.macNumber;
        Intrinsics.checkNotNull(macNumTwo);

        // After both four-bit checks have run without a result, a match here means that among bits
        // 4 to 47 the MACs differ only in bit 4. A set bit here falls through to score 4.
        if (one == (macNumTwo & 0xFFFFFFFFFFE0L)) {
            Integer f3 = device1.status;
            Intrinsics.checkNotNull(f3);
            if (!Support.isBitSet(device2.status, f3.intValue())) {
                Integer f4 = device1.status;
                Intrinsics.checkNotNull(f4);
                final ApmType kind = KindResolver.resolveKind(f4);
                Long long2 = device1.macNumber;
                Intrinsics.checkNotNull(long2);
                // This takes the nibble at bits 4 to 7. For example, MACs ending 0xA0 and 0xB3
                // give 0xA and 0xB.
                final long macNumThree = long2 >>> 4 & 0xFL;
                Long long4 = device2.macNumber;
                Intrinsics.checkNotNull(long4);
                final long macNumFour = long4 >>> 4 & 0xFL;
                // The kind decides in which direction the second nibble must step by one
                if (Intrinsics.areEqual(kind, ApmType.ApmTypeOne.INSTANCE)) {
                    if (macNumFour - macNumThree == 1L) {
                        return 2;
                    }
                } else if (macNumThree - macNumFour == 1L) {
                    return 2;
                }
                return 3;
            }
        }
        return 4;
    }
}
