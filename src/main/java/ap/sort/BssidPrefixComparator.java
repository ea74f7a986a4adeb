package ap.sort;

import app.config.Support;

import app.apm2.DeviceInfo;

import app.matcher.ApmRule;

import we.o_2;

/**
 * Rule that compares two APM devices by their MAC numbers and status.
 * Returns 3 when the MACs differ under mask 0xFFFFFFFF00, 1 when they are equal
 * under mask 0xFFFFFFFFFF and the status matches, 2 when the status differs and
 * the MACs are 8 apart, else 4.
 */
public final class BssidPrefixComparator implements ApmRule {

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
        long mac1 = macNumber1;
        Long macNumber2 = apm2.macNumber;
        o_2.c(macNumber2);
        long mac2 = macNumber2;

        // This mask keeps bits 8 to 39 and drops the low byte and the top byte. For example,
        // 0x001122334455 and 0x0011223344AA both give 0x1122334400, so they pass this test.
        if ((mac1 & 0xFFFFFFFF00L) != (mac2 & 0xFFFFFFFF00L)) {
            return 3;
        }

        Integer status1 = apm1.status;
        o_2.c(status1);
        int status = status1;

        // This mask keeps the low 40 bits, so MACs that differ only in the top byte still count as
        // equal here.
        if (((mac1 & 0xFFFFFFFFFFL) == (mac2 & 0xFFFFFFFFFFL))) {
            if (Support.isBitSet(apm2.status, status)) {
                return 1;
            }
        }
        if (!Support.isBitSet(apm2.status, status)) {
            // Only an exact gap of 8 counts, for example 0x...40 and 0x...48. Gaps of 7 or 9
            // return 4.
            long diff = Math.abs(mac1 - mac2);
            if (diff == 8) {
                return 2;
            }
        }
        return 4;
    }
}
