/*
 * Device-pair rule on MAC numbers that reads bits 4 to 7 as a channel nibble. It returns 2 only
 * when bits 8 to 47 are equal, the two nibbles differ by exactly 2 and the lower one is 0, 4, 8 or
 * 12; otherwise it returns 3. Nibbles 4 and 6 give 2, while 2 and 4 give 3 because 2 is not in
 * steps.
 */
package braviza;

import app.apm2.DeviceInfo;

import app.matcher.ApmRule;

import app.spectrum.AppUtils;

import java.util.List;

public final class AllowedStepRule implements ApmRule {

    @Override
    public int getDefault() {
        return 0;
    }

    public final List<Long> steps = AppUtils.listOf(new Long[]{0L, 4L, 8L, 12L});

    @Override
    public boolean isExclusive() {
        return true;
    }

    @Override
    public int getWeight() {
        return 2;
    }

    @Override
    public int match(DeviceInfo apm1, DeviceInfo apm2) {
        long chan1 = ((long) ((Long) apm1.macNumber & 240L)) >>> 4;
        long chan2 = ((long) ((Long) apm2.macNumber & 240L)) >>> 4;
        long lowerChan = Math.min(chan1, chan2);
        boolean matches = (((Long) apm1.macNumber & 0xffffffffff00L) == ((long) ((Long) apm2.macNumber & 0xffffffffff00L)))
                &&
                Math.abs(chan1 - chan2) == 2L

                &&
                steps.contains(lowerChan);
        return matches
                ?
                2
                :
                3;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
