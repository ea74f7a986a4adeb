/*
 * Device-pair rule that takes bits 4 to 7 of each MAC number as a nibble. It returns 2 when bits 8
 * to 47 agree and the nibbles form an even-odd neighbour pair such as 6 and 7, and 3 otherwise.
 * Nibbles 7 and 8 differ by one but give 3, since the lower one is odd.
 */
package braviza;

import app.apm2.DeviceInfo;

import app.matcher.ApmRule;

public final class ChannelSpacingRule implements ApmRule {
    public ChannelSpacingRule() {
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
        long chan1 = ((long) ((Long) apm1.macNumber & 240L)) >>> 4;
        long chan2 = ((long) ((Long) apm2.macNumber & 240L)) >>> 4;
        long lowerChan = Math.min(chan1, chan2);
        long higherChan = Math.max(chan1, chan2);
        boolean matches = (((Long) apm1.macNumber & 0xffffffffff00L) == ((long) ((Long) apm2.macNumber & 0xffffffffff00L)))
                &&
                Math.abs(chan1 - chan2) == 1L && lowerChan % 2 == 0L
                &&
                higherChan % 2 == 1L;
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
