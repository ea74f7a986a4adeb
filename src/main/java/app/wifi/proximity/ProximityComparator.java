/*
 * An ApmRule that scores two devices by how their MAC numbers relate: 2 for non-special addresses
 * that differ by exactly one, 1 for a special/non-special pair that isRelatedPair links, otherwise
 * 4. It is always enabled, non-exclusive, with weight 1 and default 0.
 */
package app.wifi.proximity;

import app.apm2.DeviceInfo;
import app.matcher.ApmRule;
import app.spectrum.AppUtils;

public final class ProximityComparator implements ApmRule {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getDefault() {
        return 0;
    }

    @Override
    public int match(DeviceInfo apm1, DeviceInfo apm2) {
        long macNumber1 = apm1.macNumber;
        long macNumber2 = apm2.macNumber;

        if (!AppUtils.isSpecial(macNumber1) && !AppUtils.isSpecial(macNumber2) &&
                Math.abs(macNumber1 - macNumber2) == 1L)
            return 2;

        if (!AppUtils.isSpecial(macNumber1) && AppUtils.isSpecial(macNumber2) &&
                isRelatedPair(macNumber1, macNumber2))
            return 1;

        // The arguments are swapped so the non-special MAC is the first argument to isRelatedPair.
        if (AppUtils.isSpecial(macNumber1) && !AppUtils.isSpecial(macNumber2) &&
                isRelatedPair(macNumber2, macNumber1))
            return 1;

        return 4;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    @Override
    public int getWeight() {
        return 1;
    }

    // Equal lower 40 bits, or the octet-sum relation with a small distance in the low nibble.
    public static boolean isRelatedPair(long mac1, long mac2) {
        // Parsed as A || (B && C): byte 0 plus byte 2 of mac1 must equal byte 2 of mac2, and
        // mac2's low nibble minus mac1's must be below 8, which any negative difference satisfies.
        return (mac1 & 0xFFFFFFFFFFL) == (mac2 & 0xFFFFFFFFFFL) ||
                (mac1 >>> (8 * (6 - 6)) & 0xFFL) + (mac1 >>> (8 * (6 - 4)) & 0xFFL) ==
                (mac2 >>> (8 * (6 - 4)) & 0xFFL) && (mac2 & 0xF) - (mac1 & 0xF)
                < 8;
    }
}
