/*
 * Parses an element with id 50 of 1 to 255 bytes into SupportedRates. Each byte is one entry: the
 * high bit marks a basic rate or a selector, and the low seven bits are matched against
 * LegacyRate.bitsPerSlot to find a rate in Mbps. Entries that match no LegacyRate are dropped
 * without error.
 */
package wifi.elements;

import wifi.LegacyRate;

import java.util.Arrays;
import java.util.HashSet;

public final class SupportedRatesFactory2 implements ElementFactory {

    private static final int EXPECTED_IE_ID = 50;
    private static final int EXPECTED_MAX_LENGTH = 255;

    @Override
    public boolean matches(int id, byte[] bytes) {
        boolean result = true;
        result &= id == EXPECTED_IE_ID;
        // An empty body is rejected, so parse always sees at least one entry.
        result &= bytes.length > 0 && bytes.length <= EXPECTED_MAX_LENGTH;
        return result;
    }

    @Override
    public ParsedElement parse(byte[] bytes) {
        HashSet<Double> basic = new HashSet<>();
        HashSet<Double> nonBasic = new HashSet<>();
        boolean bssMembershipSelectorHt = false;
        boolean bssMembershipSelectorVht = false;
        boolean bssMembershipSelectorHe = false;

        for (int i = 0; i < bytes.length; i++) {
            int entry = bytes[i] & 0xFF;

            if ((entry & 0x80) != 0) { // basic rate or membership selector
                // Selector values are checked only when the high bit is set. For example, entry
                // 0x82 has the high bit and slots 2, so it goes to the basic set if some
                // LegacyRate has bitsPerSlot 2.
                int slots = entry & 0x7F;

                // selector values
                if (slots == 0x7F) {
                    bssMembershipSelectorHt = true;
                    continue;
                } else if (slots == 0x7E) {
                    bssMembershipSelectorVht = true;
                    continue;
                } else if (slots == 0x7A) {
                    bssMembershipSelectorHe = true;
                    continue;
                }

                // This is a linear search over all LegacyRate constants. When nothing matches, the
                // null result becomes NaN and is skipped.
                LegacyRate rate = Arrays.stream(LegacyRate.values()).filter(r -> r.bitsPerSlot == slots).findAny().orElse(null);
                double value = rate != null ? rate.mbps : Double.NaN;
                if (!Double.isNaN(value)) {
                    // The HashSet discards a rate repeated in the element.
                    basic.add(value);
                }
            } else {
                // supported rates
                int slots = entry & 0x7F;

                // Entries without the high bit use the same lookup, including low bits equal to a
                // selector value, and their rates go to nonBasic.
                LegacyRate rate = Arrays.stream(LegacyRate.values()).filter(r -> r.bitsPerSlot == slots).findAny().orElse(null);
                double value = rate != null ? rate.mbps : Double.NaN;
                if (!Double.isNaN(value)) {
                    nonBasic.add(value);
                }
            }
        }

        // @formatter:off
        return new SupportedRates(
                basic,
                nonBasic,
                bssMembershipSelectorHt,
                bssMembershipSelectorVht,
                bssMembershipSelectorHe
        );
        // @formatter:on
    }

    @Override
    public String toString() {
        return SupportedRatesFactory2.class.getSimpleName();
    }

}
