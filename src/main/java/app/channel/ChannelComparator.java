/*
 * An ApmRule whose match returns 2 when two DeviceInfo macNumber values look like neighbouring
 * addresses and 4 otherwise; its other members return fixed settings.
 */
package app.channel;

import app.apm2.DeviceInfo;
import app.matcher.ApmRule;
import we.Intrinsics;

public final class ChannelComparator implements ApmRule {
    @Override
    public final int getDefault() {
        return 0;
    }

    @Override
    public final int getWeight() {
        return 1;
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
    public final int match(DeviceInfo apm1, DeviceInfo apm2) {
        Intrinsics.f(apm1, "apm1");
        Intrinsics.f(apm2, "apm2");
        // addresses must agree in bits 8-47; bits 4-7 may then differ by one, wrapping around
        long mask = 0xffffffffff00L;
        if ((apm1.macNumber.longValue() & mask) == (apm2.macNumber.longValue() & mask)) {
            // Example: values ending 0xA5 and 0xB3 with equal masked bits have bits 4-7 of 10 and
            // 11, a difference of 1, so 2 is returned; 0 and 15 differ by 15 and count too. Equal
            // values give 0 and return 4, and bits 0-3 are never compared.
            long abs = Math.abs(((apm1.macNumber.longValue() >>> 4) & 15) - ((apm2.macNumber.longValue() >>> 4) & 15));
            if (Math.abs(abs) == 1 || Math.abs(abs) == 15) {
                return 2;
            }
        }
        return 4;
    }
}
