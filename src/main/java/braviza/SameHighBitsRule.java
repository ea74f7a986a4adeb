/*
 * Device-pair rule that returns 1 when two MAC numbers agree in bits 4 to 47 and 3 otherwise, with
 * bits above 47 ignored. Low bytes 0xA3 and 0xA7 give 1, while 0xA3 and 0xB3 give 3.
 */
package braviza;

import app.apm2.DeviceInfo;

import app.matcher.ApmRule;

public final class SameHighBitsRule implements ApmRule {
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
        long mac1 = apm1.macNumber;
        long mac2 = apm2.macNumber;
        // Same MAC address apart from the lowest nibble
        return (mac1 & 0xfffffffffff0L) != (mac2 & 0xfffffffffff0L)
                ?
                3
                :
                1;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
