/*
 * Device-pair rule that returns 2 when two MAC numbers agree in bits 12 to 47 and their bits 4 to
 * 11, read as a value from 0 to 255, differ by exactly 4; any other pair gives 3. Low twelve bits
 * 0x010 and 0x050 give steps 1 and 5, so the result is 2.
 */
package braviza;

import app.apm2.DeviceInfo;

import app.matcher.ApmRule;

public final class FourStepRule implements ApmRule {

    @Override
    public int getDefault() {
        return 0;
    }

    public FourStepRule() {
    }

    @Override
    public boolean isExclusive() {
        return true;
    }

    @Override
    public int getWeight() {
        return 4;
    }

    @Override
    public int match(DeviceInfo apm1, DeviceInfo apm2) {
        long mac1 = apm1.macNumber;
        long mac2 = apm2.macNumber;
        if ((mac1 & 0xfffffffff000L) == (mac2 & 0xfffffffff000L)) {
            long step1 = (apm1.macNumber & 4080L) >>> 4;
            long step2 = (apm2.macNumber & 4080L) >>> 4;
            if (Math.abs(step1 - step2) == 4L) {
                return 2;
            }
        }

        return 3;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
