/*
 * Scores two DeviceInfo records as 1, 2 or 4 from masked macNumber bits and their status values.
 */
package app.matcher;

import app.apm2.DeviceInfo;
import app.config.Support;

import we.Intrinsics;

public final class LowNibbleRule implements ApmRule {
    @Override
    public final int getWeight() {
        return 1;
    }

    @Override
    public final boolean isExclusive() {
        return false;
    }

    // Compares addresses that differ only in their lowest nibble.
    @Override
    public final int match(DeviceInfo deviceInfo, DeviceInfo deviceInfo2) {
        Intrinsics.checkNotNullParameter(deviceInfo, "apm1");
        Intrinsics.checkNotNullParameter(deviceInfo2, "apm2");
        if ((deviceInfo.macNumber.longValue() & 0xfffffffffff0L) == (deviceInfo2.macNumber.longValue() & 0xfffffffffff0L)) {
            // A full match needs the low nibbles within 3 of each other and isBitSet to hold; for
            // example, nibbles 3 and 5 (distance 2) qualify, but 3 and 7 do not.
            if (Math.abs((deviceInfo.macNumber.longValue() >>> 0 & 0xfL) - (deviceInfo2.macNumber.longValue() >>> 0 & 0xfL)) < 4L && Support.isBitSet(deviceInfo2.status, deviceInfo.status.intValue())) {
                return 1;
            }
            // A failing isBitSet gives 2 regardless of nibble distance; a holding one with distant
            // nibbles falls through to 4.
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
