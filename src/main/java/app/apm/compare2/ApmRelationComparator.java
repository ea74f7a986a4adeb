/*
 * Ranks how closely two devices' numeric MAC values are related within 48 bits. A difference
 * anywhere above the last byte gives 3. Equality except in the lowest nibble gives 1. When the
 * addresses share all but the last byte, second-lowest nibbles one apart give 2, and any other
 * pair gives 4. Each step reads macNumber from both devices again and fails through checkNotNull
 * if either is null.
 */
package app.apm.compare2;

import app.apm2.DeviceInfo;
import app.matcher.ApmRule;

import kotlin.jvm.internal.Intrinsics;

public final class ApmRelationComparator implements ApmRule {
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
        int i;

        Intrinsics.checkNotNullParameter(first, "apm1");
        Intrinsics.checkNotNullParameter(second, "apm2");
        Long l = first.macNumber;
        Intrinsics.checkNotNull(l);
        long longValue = l.longValue();
        Long l2 = second.macNumber;
        Intrinsics.checkNotNull(l2);
        // 48-bit addresses that differ outside the last byte
        if ((longValue & 0xffffffffff00L) != (l2.longValue() & 0xffffffffff00L)) {
            // Example: ...4455 against ...4555 differ in bits 8 to 11, so the pair scores 3 before
            // any finer test runs.
            return 3;
        }
        Long l3 = first.macNumber;
        Intrinsics.checkNotNull(l3);
        long longValue2 = l3.longValue();
        Long l4 = second.macNumber;
        Intrinsics.checkNotNull(l4);
        if ((longValue2 & 0xfffffffffff0L) == (l4.longValue() & 0xfffffffffff0L)) {
            // Example: ...4455 against ...445C share every bit above the lowest nibble, so the
            // pair scores 1.
            return 1;
        }
        Long l5 = first.macNumber;
        Intrinsics.checkNotNull(l5);
        long longValue3 = l5.longValue();
        Long l6 = second.macNumber;
        Intrinsics.checkNotNull(l6);
        if ((longValue3 & 0xffffffffff00L) != (l6.longValue() & 0xffffffffff00L)) {
            i = 0;
        } else {
            i = 1;
        }
        if (i == 0) {
            return 4;
        }
        Long l7 = first.macNumber;
        Intrinsics.checkNotNull(l7);
        long longValue4 = l7.longValue();
        Long l8 = second.macNumber;
        Intrinsics.checkNotNull(l8);
        // Neighbouring values in the second-lowest nibble
        if (Math.abs(((longValue4 >>> 4) & 15) - ((l8.longValue() >>> 4) & 15)) == 1L) {
            return 2;
        }
        return 4;
    }
}
