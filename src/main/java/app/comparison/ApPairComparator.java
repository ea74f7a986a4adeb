/*
 * Scores how two DeviceInfo records relate by comparing their MAC numbers, status values and
 * vendor names, returning 1, 2, 3 or 4 from match. The other ApmRule methods return fixed
 * settings: default 0, enabled, not exclusive, weight 1.
 */
package app.comparison;

import app.apm2.DeviceInfo;
import app.config.Support;
import app.dynamite.AppDatabases;
import app.matcher.ApmRule;

import wifi.ie.VendorIeParser;

import we.o_2;

public final class ApPairComparator implements ApmRule {
    public final VendorIeParser vendorIeParser;

    public ApPairComparator() {
        VendorIeParser vendorIeParser = AppDatabases.vendorIeParser;
        o_2.c(vendorIeParser);
        this.vendorIeParser = vendorIeParser;
    }

    @Override
    public int match(DeviceInfo device1, DeviceInfo device2) {
        Long lhsMac = device1.macNumber;
        o_2.c(lhsMac);
        // Unboxing needs a non-null macNumber on both devices, or a NullPointerException is
        // thrown.
        long lhs = lhsMac;
        Long rhsMac = device2.macNumber;
        o_2.c(rhsMac);
        long rhs = rhsMac;
        // The mask keeps the low 40 bits, so 0x112233445566 and 0xAA2233445566 count as the same
        // here.
        if ((0xFFFFFFFFFFL & lhs) == (rhs & 0xFFFFFFFFFFL) && o_2.a(device1.status, device2.status)) {
            return 1;
        }
        lhsMac = device1.macNumber;
        o_2.c(lhsMac);
        lhs = lhsMac;
        rhsMac = device2.macNumber;
        o_2.c(rhsMac);
        // This mask keeps only bits 24 to 39, which is 0x2233 for 0x112233445566.
        if ((lhs & 0xFFFF000000L) == (rhsMac.longValue() & 0xFFFF000000L)) {
            Integer status = device1.status;
            o_2.c(status);
            int statusThis = status;
            if (!Support.isBitSet(device2.status, statusThis)) {
                String vendorThis = this.vendorIeParser.getName133(device1);
                String vendorOther = this.vendorIeParser.getName133(device2);
                // Vendor names decide the result: both missing gives 4, a present name passing the
                // o_2.a check gives 2, anything else gives 3.
                if (vendorThis == null && vendorOther == null) {
                    return 4;
                }
                if (vendorThis != null && o_2.a(vendorThis, vendorOther)) {
                    return 2;
                }
                return 3;
            }
        }
        return 4;
    }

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
}
