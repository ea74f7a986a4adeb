/*
 * Rates how closely two devices' MAC numbers relate. It returns 3 when they differ under the first
 * mask, 1 for the close-match patterns below, 2 for a weaker low-nibble match and 4 otherwise. The
 * remaining methods give fixed rule settings: default 0, enabled, not exclusive, weight 1.
 */
package app.vendor;

import app.apm2.DeviceInfo;

import app.matcher.ApmRule;

import app.spectrum.AppUtils;

import we.Intrinsics;

public final class ApComparator implements ApmRule {
    @Override
    public final int match(DeviceInfo apm1, DeviceInfo apm2) {
        Intrinsics.f(apm1, "apm1");
        Intrinsics.f(apm2, "apm2");
        Long firstMac = apm1.macNumber;
        Intrinsics.c(firstMac);
        long first = firstMac;
        Long secondMac = apm2.macNumber;
        Intrinsics.c(secondMac);
        long second = secondMac;
        if (!AppUtils.matchesUnderMask(first, second, 1099511627520L)) {
            return 3;
        }

        // lowest nibble of each address
        long firstLow = first & 0xfL;
        long secondLow = second & 0xfL;
        if (AppUtils.matchesUnderMask(first, second, 281474976710640L)) {
            // Both low nibbles in 1–8, or both in 9–15, count as a close match; for example 3 and
            // 12 fall in different halves and reach the return of 2 below.
            if (firstLow >= 1L && firstLow <= 8L && secondLow >= 1L && secondLow <= 8L) {
                return 1;
            }

            if (firstLow >= 9L && firstLow <= 15L && secondLow >= 9L && secondLow <= 15L) {
                return 1;
            }

            if (firstLow > 0L && secondLow > 0L) {
                return 2;
            }
        }

        // When first's low nibble is 0 and first exceeds second by 1 to 7 (for example 0x20 and
        // 0x1A, which differ by 6), the pair still matches.
        if (firstLow == 0L) {
            long difference = first - second;
            if (difference <= 7L && difference >= 1L) {
                return 1;
            }
        }

        if (secondLow == 0L) {
            long difference = second - first;
            if (difference <= 7L && difference >= 1L) {
                return 1;
            }
        }

        if (!AppUtils.isEmptyAddress(second) && AppUtils.isEmptyAddress(first)
                && AppUtils.matchesUnderMask(first, second, 1099511627775L)) {
            return 1;
        }

        return 4;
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
}
