/*
 * Scores two DeviceInfo records by their macNumber and status values, returning 1, 2 or 4; it has
 * weight 1, is non-exclusive, is always enabled and has default 0.
 */
package app.matcher;

import app.apm2.DeviceInfo;
import app.config.Support;
import app.spectrum.AppUtils;

import we.Intrinsics;

public final class LongRangeRule implements ApmRule {
    @Override
    public final int getWeight() {
        return 1;
    }

    @Override
    public final boolean isExclusive() {
        return false;
    }

    // Returns 1 for a full match, 2 for a partial match and 4 for no match.
    @Override
    public final int match(DeviceInfo deviceInfo, DeviceInfo deviceInfo2) {
        Intrinsics.checkNotNullParameter(deviceInfo, "apm1");
        Intrinsics.checkNotNullParameter(deviceInfo2, "apm2");
        // Two isLocalMac addresses never match under this rule, whatever their other bits.
        if (AppUtils.isLocalMac(Long.valueOf(deviceInfo.macNumber.longValue()))) {
            if (AppUtils.isLocalMac(Long.valueOf(deviceInfo2.macNumber.longValue()))) {
                return 4;
            }
        }
        // The first mask is tried first; the distance check in the else branch runs only when this
        // check fails.
        if (AppUtils.matchesMasked(deviceInfo.macNumber.longValue(), deviceInfo2.macNumber.longValue(), 10995116277759L)) {
            if (Intrinsics.areEqual(deviceInfo.status, deviceInfo2.status)) {
                return 1;
            }
            // When the statuses are unequal, 2 results only if isBitSet fails; if it holds,
            // control drops to the final return of 4.
            if (!Support.isBitSet(deviceInfo2.status, deviceInfo.status.intValue())) {
                return 2;
            }
        } else if (AppUtils.matchesMasked(deviceInfo.macNumber.longValue(), deviceInfo2.macNumber.longValue(), 281474976710640L) && Math.abs(AppUtils.extractBits(deviceInfo.macNumber.longValue(), 12) - AppUtils.extractBits(deviceInfo2.macNumber.longValue(), 12)) <= 4L) {
            // This branch needs the second mask to match and the extractBits values to differ by
            // at most 4, so a distance of exactly 4 qualifies here, unlike in ProximityRule; 5
            // does not.
            if (Intrinsics.areEqual(deviceInfo.status, deviceInfo2.status)) {
                return 1;
            }
            if (!Support.isBitSet(deviceInfo2.status, deviceInfo.status.intValue())) {
                return 2;
            }
        }
        return 4;
    }

    @Override
    public final int getDefault() {
        return 0;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
