/*
 * Scores two devices as MAC neighbours. The result is 2 only when neither MAC has the locally
 * administered bit (bit 41) set, both agree on every bit above the lowest nibble, and those lowest
 * nibbles differ by exactly one. Every other case gives 4.
 */
package ap.compare;

import app.apm2.DeviceInfo;

import app.matcher.ApmRule;

import we.o_2;

public final class AdjacentMacComparator extends androidx.activity.result.c implements ApmRule {
    @Override
    public final int getDefault() {

        return 2;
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
    public final int getWeight() {
        return 1;
    }

    @Override
    public final int match(DeviceInfo apm1, DeviceInfo apm2) {

        o_2.f(apm1, "apm1");
        o_2.f(apm2, "apm2");
        Long macNumber = apm1.macNumber;
        o_2.c(macNumber);
        // Locally administered addresses are never treated as adjacent
        if ((macNumber & 0x20000000000L) != 0L) {
            return 4;
        } else {
            Long macNumber2 = apm2.macNumber;
            o_2.c(macNumber2);
            if ((macNumber2 & 0x20000000000L) != 0L) {
                return 4;
            } else {
                macNumber = apm1.macNumber;
                o_2.c(macNumber);
                macNumber2 = apm2.macNumber;
                o_2.c(macNumber2);
                // The mask clears only the last hex digit, so 00:11:22:33:44:50 and
                // 00:11:22:33:44:51 pass here, while ...:4f and ...:50 fail even though they are
                // numerically one apart.
                if ((macNumber & 0xfffffffffff0L) != (macNumber2 & 0xfffffffffff0L)) {
                    return 4;
                } else {
                    macNumber = apm1.macNumber;
                    o_2.c(macNumber);
                    long mac2 = macNumber;
                    macNumber2 = apm2.macNumber;
                    o_2.c(macNumber2);
                    long mac3 = macNumber2;
                    // Nibbles 0x3 and 0x4 give 1 and score 2, while 0x0 and 0xf give 15 and score
                    // 4, because there is no wraparound.
                    return Math.abs(((mac2 >>> 0) & 0xfL) - ((mac3 >>> 0) & 0xfL)) == 1L ? 2 : 4;
                }
            }
        }
    }
}
