/*
 * Scores 2 when both MACs contain a Ubiquiti prefix according to AppUtils.containsPrefix, bits
 * 0..15 and 20..39 agree, and the nibble at bits 16..19 differs by at most one, with 0 and 15
 * counted as neighbours. Otherwise it scores 4. The first octet is never compared.
 */
package ap.compare;

import app.apm2.DeviceInfo;

import app.dynamite.AppDatabases;

import app.matcher.ApmRule;

import app.spectrum.AppUtils;

import vendor.VendorNameResolver;

import java.util.List;

import we.o_2;

public final class UbiquitiMacComparator extends androidx.activity.result.c implements ApmRule {
    @Override
    public final int getDefault() {
        return 0;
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
        Long mac1 = apm1.macNumber;
        o_2.c(mac1);
        long m1 = mac1;
        Long mac2 = apm2.macNumber;
        o_2.c(mac2);
        long m2 = mac2;

        VendorNameResolver vendorNameResolver = AppDatabases.vendorResolver;
        o_2.c(vendorNameResolver);
        List<Long> macPrefixes = vendorNameResolver.findMacPrefixes("Ubiquiti");
        boolean z = true;
        if (AppUtils.containsPrefix(m1, macPrefixes) && AppUtils.containsPrefix(m2, macPrefixes)) {
            // Nibble at bits 16..19 may differ by at most one (cyclically)
            long n1 = (m1 >>> 16) & 15;
            long n2 = (m2 >>> 16) & 15;
            long diff = Math.abs(n1 - n2);
            // For example, 00:11:22:a3:44:55 against 00:11:22:a4:44:55 gives 1 and passes, a0
            // against af gives 15 and also passes, and a3 against a5 gives 2 and fails.
            if (!(diff <= 1 || diff >= 15)) {
                z = false;
            }
            if (((m1 & 0xfffff0ffffL) == (m2 & 0xfffff0ffffL) ? 1 : 0) != 0 && z) {
                return 2;
            }
        }
        return 4;
    }
}
