/*
 * Scores two devices' MAC values as 1 (related) or 4. They are related when bit 41 is not set on
 * both, the nibbles at bits 40–43 differ by exactly 2, and the low 48 bits are otherwise equal
 * except for the nibble at bits 32–35.
 */
package compare;

import app.apm2.DeviceInfo;

import app.matcher.ApmRule;

import we.o_2;

public final class FrameComparatorB implements ApmRule {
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
        if ((apm1.macNumber & 0x20000000000L) != 0L) {
            long otherMac = apm2.macNumber;
            if ((otherMac & 0x20000000000L) != 0L) {
                return 4;
            }

        }
        long mac1 = apm1.macNumber;
        long value = mac1 >>> 40 & 15L;
        long mac2 = apm2.macNumber;
        // For example, nibbles 6 and 4 go on to the masked compare because |6 − 4| = 2, while
        // nibbles 6 and 6 return 4 at once.
        if (Math.abs(value - (mac2 >>> 40 & 15L)) == 2L) {
            value = apm1.macNumber;
            long mac3 = apm2.macNumber;
            // The mask 0xf0f0ffffffff drops the low nibble of each of the top two octets and every
            // bit above 47.
            if ((value & 0xf0f0ffffffffL) == (mac3 & 0xf0f0ffffffffL)) {
                return 1;
            }

            return 4;
        } else {
            return 4;
        }
    }
}
