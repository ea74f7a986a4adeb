/*
 * Scores whether two devices' 48-bit MAC values belong together. match returns 1 for a hit and 4
 * otherwise, and the other ApmRule methods return fixed settings: enabled, default 0, not
 * exclusive, weight 1. A hit needs bit 41 not set on both values, the low 40 bits equal, and
 * apm1's top octet either listed in ids or below 7.
 */
package compare;

import app.apm2.DeviceInfo;

import app.matcher.ApmRule;

import we.o_2;

public final class FrameComparatorA implements ApmRule {
    /**
     * Fifteen top-octet values, from 194 to 250 in steps of 4, that count as a hit.
     */
    public final long[] ids = new long[]{194L, 198L, 202L, 206L, 210L, 214L, 218L, 222L, 226L, 230L, 234L, 238L, 242L, 246L, 250L};

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getDefault() {
        return 0;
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
    public int match(DeviceInfo apm1, DeviceInfo apm2) {
        o_2.f(apm1, "apm1");
        o_2.f(apm2, "apm2");
        // Bit 41 is bit 1 of the top octet; when it is set on both sides, no hit is possible.
        if ((apm1.macNumber & 0x20000000000L) != 0L
                && (apm2.macNumber & 0x20000000000L) != 0L) {
            return 4;
        } else {
            // d1 is apm1's top octet rebuilt from its two nibbles. For example, 0xC6 gives 6 + 16
            // × 12 = 198, which is ids index 1. apm2's top octet is never examined.
            long d1 = apm1.macNumber >>> 40 & 15L;
            d1 += 16 * (apm1.macNumber >>> 44 & 15L);

            if ((apm1.macNumber & 0xffffffffffL) == (apm2.macNumber & 0xffffffffffL)) {
                // Position of d1 in ids, -1 when absent
                int found = -1;
                for (int k = 0; k < this.ids.length; k++) {
                    if (d1 == this.ids[k]) {
                        found = k;
                        break;
                    }
                }
                boolean listed = found >= 0;
                if (listed || 0L <= d1 && d1 < 7L) {
                    return 1;
                }

                return 4;
            } else {
                return 4;
            }
        }
    }
}
