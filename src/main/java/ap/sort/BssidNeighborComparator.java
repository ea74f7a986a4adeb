package ap.sort;

import app.config.Support;

import app.apm2.ApmType;
import app.apm2.DeviceInfo;

import app.matcher.ApmRule;

import apm.vendor.KindResolver;

import we.o_2;

/**
 * Rule that compares two APM devices by their MAC numbers under mask
 * 0xFFFFFFFFFF00 and by status. Returns 1 for matching status and MACs less
 * than 8 apart, 2 for differing status and MACs less than 16 apart, else 3.
 */
public final class BssidNeighborComparator implements ApmRule {

    @Override
    public int getDefault() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    @Override
    public int getWeight() {
        return 1;
    }

    @Override
    public int match(final DeviceInfo apm1, final DeviceInfo apm2) {
        o_2.f(apm1, "apm1");
        o_2.f(apm2, "apm2");

        Long macNumber1 = apm1.macNumber;
        o_2.c(macNumber1);
        Long macNumber2 = apm2.macNumber;
        o_2.c(macNumber2);

        // Drops the low byte, so all 256 MACs in one block compare equal. For example, 0x...1200
        // through 0x...12FF.
        long mask = 0xFFFFFFFFFF00L;
        long mac1 = macNumber1 & mask;
        long mac2 = macNumber2 & mask;

        if (mac1 != mac2) {
            return 3;
        }

        Integer status1 = apm1.status;
        o_2.c(status1);
        int status = status1;

        if (((macNumber1 & 0xFFFFFFFFFF00L) == (macNumber2 & 0xFFFFFFFFFF00L))) {
            if (Support.isBitSet(apm2.status, status)) {
                // For example, 0x...10 and 0x...17 give 1, while 0x...10 and 0x...18 give 3.
                if (Math.abs(macNumber1 - macNumber2) < 8) {
                    return 1;
                }
                return 3;
            }
        }
        if (!Support.isBitSet(apm2.status, status)) {
            if (o_2.a(KindResolver.resolveKind(status1), ApmType.ApmTypeOne.INSTANCE)) {
                // Absolute difference, so an apm2 below apm1 counts by its real distance from
                // apm1.
                long diff = Math.abs(macNumber2 - macNumber1);
                if (diff < 16) {
                    return 2;
                }
            }
            // Also absolute, so the argument order does not matter. With apm1 = 0x...20 and
            // apm2 = 0x...05, the difference is 27 and the result is 3. Swapping the arguments
            // also gives 27 and the result is 3.
            long diff = Math.abs(macNumber1 - macNumber2);
            if (diff < 16) {
                return 2;
            }
        }
        return 3;
    }
}
