/*
 * Scores 1 for two MACs that both fall under a Ubiquiti prefix from the shared vendor resolver and
 * that agree outside the first octet, or agree once one nibble is ignored. Any other pair scores
 * 4, including a pair where either MAC lacks such a prefix. matchesVendorPrefix fetches the prefix
 * list on every call, so match queries the resolver up to twice per pair.
 */
package ap.compare;

import app.apm2.DeviceInfo;

import app.dynamite.AppDatabases;

import app.matcher.ApmRule;

import vendor.VendorNameResolver;

import java.util.Iterator;
import java.util.List;

import we.o_2;

public final class MacPrefixComparator extends androidx.activity.result.c implements ApmRule {
    // Matches the full 24-bit OUI first, then falls back to its lower 16 bits
    public static boolean matchesVendorPrefix(long macNumber) {
        VendorNameResolver vendorNameResolver = AppDatabases.vendorResolver;
        o_2.c(vendorNameResolver);
        List<Long> macPrefixes = vendorNameResolver.findMacPrefixes("Ubiquiti");
        boolean empty = macPrefixes.isEmpty();
        boolean bool = false;
        Iterator<Long> station;
        if (!empty) {
            station = macPrefixes.iterator();
            while (station.hasNext()) {
                // Prefixes are 24-bit OUIs, shifted left 24 to line up with the top three octets
                // of the 48-bit MAC. An empty list skips both loops and gives false.
                if ((macNumber & 0xffffff000000L) == station.next().longValue() << 24) {
                    bool = true;
                    break;
                }
            }
        }
        if (bool) return true;
        // Keeps bits 24..39, the second and third octets, so the first octet is ignored and only
        // the low 16 bits of each prefix are compared.
        long number = macNumber & 0xffff000000L;
        station = macPrefixes.iterator();
        while (station.hasNext()) {
            if ((number & 0xffffff000000L) == (station.next().longValue() & 0xffffL) << 24) {
                return true;
            }
        }
        return false;
    }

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
        Long macNumber = apm1.macNumber;
        o_2.c(macNumber);
        if (matchesVendorPrefix(macNumber)) {
            Long macNumber2 = apm2.macNumber;
            o_2.c(macNumber2);
            if (matchesVendorPrefix(macNumber2)) {
                Long macNumber3 = apm1.macNumber;
                o_2.c(macNumber3);
                Long macNumber4 = apm2.macNumber;
                o_2.c(macNumber4);
                // The 40-bit mask keeps every octet but the first, so 02:aa:bb:cc:dd:ee and
                // 06:aa:bb:cc:dd:ee match.
                if (((macNumber3 | 0x20000000000L) & 0xffffffffffL) == ((macNumber4.longValue() | 0x20000000000L) & 0xffffffffffL)) return 1;
                Long macNumber5 = apm1.macNumber;
                o_2.c(macNumber5);
                Long macNumber6 = apm2.macNumber;
                o_2.c(macNumber6);
                // Clears bits 20..23, the high nibble of the fourth octet, and forces bit 41 to 1
                // on both sides, so 00:11:22:3d:44:55 and 00:11:22:fd:44:55 still match.
                if (((macNumber5 | 0x20000000000L) & 0xfffff0fffffL) == ((macNumber6.longValue() | 0x20000000000L) & 0xfffff0fffffL)) return 1;
            }
        }

        return 4;
    }
}
