/*
 * Scores how two devices relate as a matcher rule. A pair whose MAC numbers differ outside the
 * lowest five bits scores 3. Otherwise the pair scores 1 or 2, depending on whether
 * Support.isBitSet accepts apm2's status with apm1's status as the bit. The rule is always enabled
 * and non-exclusive, with weight 1 and default 0.
 */
package app.apm;

import app.apm2.DeviceInfo;

import app.config.Support;

import app.matcher.ApmRule;

import we.Intrinsics;

public final class ApComparator implements ApmRule {
    @Override
    public int match(DeviceInfo apm1, DeviceInfo apm2) {
        Intrinsics.checkNotNullParameter(apm1, "apm1");
        Intrinsics.checkNotNullParameter(apm2, "apm2");
        Long macNumber = apm1.macNumber;
        Intrinsics.checkNotNull(macNumber);
        long longValue = macNumber;
        Long otherMacNumber = apm2.macNumber;
        Intrinsics.checkNotNull(otherMacNumber);
        // Compare the 48-bit addresses without their lowest five bits.
        if (((longValue & 0xffffffffffe0L) == (otherMacNumber.longValue() & 0xffffffffffe0L) ? 1 : 0) == 0) {
            return 3;
        }
        Integer status = apm1.status;
        Intrinsics.checkNotNull(status);
        int intValue = status;
        return Support.isBitSet(apm2.status, intValue) ? 1 : 2;
    }

    @Override
    public int getDefault() {
        return 0;
    }

    @Override
    public int getWeight() {
        return 1;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }
}
