/*
 * Scores a pair of device MAC numbers for the APM matcher, returning 1, 2 or 4, and only MACs
 * whose top 24 bits appear in knownPrefixes can score better than 4. Both MACs must pass that
 * check, and each later test compares masked values and falls through to 4 on a mismatch. The
 * remaining overrides fix it as enabled, non-exclusive, weight 1, default 0.
 */
package wifi2;

import app.apm2.DeviceInfo;
import app.matcher.ApmRule;

import kotlin.collections.ArraysKt;

import we.Intrinsics;

public final class ApmPairComparator extends androidx.activity.result.c implements ApmRule {
    /**
     * Values that a MAC is compared against after masking it to its top 24 bits, that is, with the
     * low 24 bits set to zero.
     */
    public final Long[] knownPrefixes = {2303343984640L, 2303612420096L, 151822866055168L, 151823134490624L, 248856797249536L, 248856528814080L};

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

    // both MACs must carry a known 24-bit prefix; the nibble at bits 28-31 may differ by up to 2 (wrapping)
    @Override
    public final int match(DeviceInfo deviceInfo, DeviceInfo deviceInfo2) {
        Intrinsics.checkNotNullParameter(deviceInfo, "apm1");
        Intrinsics.checkNotNullParameter(deviceInfo2, "apm2");
        Long prefix1 = deviceInfo.macNumber;
        Intrinsics.checkNotNull(prefix1);
        if (ArraysKt.contains(this.knownPrefixes, Long.valueOf(prefix1.longValue() & 0xffffff000000L))) {
            Long prefix2 = deviceInfo2.macNumber;
            Intrinsics.checkNotNull(prefix2);
            if (ArraysKt.contains(this.knownPrefixes, Long.valueOf(prefix2.longValue() & 0xffffff000000L))) {
                Long l = deviceInfo.macNumber;
                Intrinsics.checkNotNull(l);
                long longValue = l.longValue();
                Long l2 = deviceInfo2.macNumber;
                Intrinsics.checkNotNull(l2);
                // Ignores only the lowest four bits, so MACs that differ only in the last hex
                // digit give 1.
                if ((longValue & 0xfffffffffff0L) == (l2.longValue() & 0xfffffffffff0L)) {
                    return 1;
                }
                Long l3 = deviceInfo.macNumber;
                Intrinsics.checkNotNull(l3);
                long longValue2 = l3.longValue();
                Long l4 = deviceInfo2.macNumber;
                Intrinsics.checkNotNull(l4);
                // This mask also clears bits 28-31, which leaves that digit to the distance test
                // below.
                if ((longValue2 & 0xffff0ffffff0L) == (l4.longValue() & 0xffff0ffffff0L)) {
                    Long l5 = deviceInfo.macNumber;
                    Intrinsics.checkNotNull(l5);
                    Long l6 = deviceInfo2.macNumber;
                    Intrinsics.checkNotNull(l6);
                    long abs = Math.abs(((l5.longValue() >>> 28) & 15) - ((l6.longValue() >>> 28) & 15));
                    // Digits 15 and 1 give abs 14 and score 2; digits 3 and 9 give 6 and fall
                    // through to 4.
                    if (2 >= abs || abs >= 14) {
                        return 2;
                    }
                }
            }
        }
        return 4;
    }
}
