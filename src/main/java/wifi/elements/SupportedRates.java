/*
 * Immutable result of parsing a rates element. It holds two sets of rates in Mbps, split by
 * whether each entry was marked basic, plus three flags for membership selectors found in the same
 * bytes. SupportedRatesFactory2, exposed through the static factory field, fills both sets and the
 * flags, and equals and hashCode cover all five fields.
 */
package wifi.elements;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SupportedRates extends BaseElement {

    public static final SupportedRatesFactory2 factory = new SupportedRatesFactory2();

    /**
     * Holds rates whose entry had the high bit set. A rate listed both ways appears in both sets.
     */
    public final Set<Double> basicRates;

    public final Set<Double> nonBasicRates;

    /**
     * Set when the matching selector value appeared with the high bit set. A selector never adds a
     * rate to either set.
     */
    public final boolean bssMembershipSelectorHt;
    public final boolean bssMembershipSelectorVht;
    public final boolean bssMembershipSelectorHe;

    public SupportedRates(HashSet<Double> basicRates, HashSet<Double> nonBasicRates, boolean bssMembershipSelectorHt, boolean bssMembershipSelectorVht, boolean bssMembershipSelectorHe) {
        // Each set is copied and wrapped, so the object is unaffected by later changes to the
        // HashSets passed in and cannot be modified through its fields.
        this.basicRates = Collections.unmodifiableSet(new HashSet<>(basicRates));
        this.nonBasicRates = Collections.unmodifiableSet(new HashSet<>(nonBasicRates));
        this.bssMembershipSelectorHt = bssMembershipSelectorHt;
        this.bssMembershipSelectorVht = bssMembershipSelectorVht;
        this.bssMembershipSelectorHe = bssMembershipSelectorHe;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other.getClass() != SupportedRates.class) {
            return false;
        }

        SupportedRates that = (SupportedRates) other;
        return that.basicRates.equals(this.basicRates) &&
                that.nonBasicRates.equals(this.nonBasicRates) &&
                that.bssMembershipSelectorHt == this.bssMembershipSelectorHt &&
                that.bssMembershipSelectorVht == this.bssMembershipSelectorVht &&
                that.bssMembershipSelectorHe == this.bssMembershipSelectorHe;
    }

    @Override
    public int hashCode() {
        // This is the XOR of the three Boolean hashes and both set hashes. Equal objects share all
        // five parts, so they hash equally.
        return Boolean.valueOf(bssMembershipSelectorHt).hashCode() ^
                Boolean.valueOf(bssMembershipSelectorVht).hashCode() ^
                Boolean.valueOf(bssMembershipSelectorHe).hashCode() ^
                basicRates.hashCode() ^ nonBasicRates.hashCode();
    }

    @Override
    public String toString() {
        return String.format("%s<bssBasicRateSet: %s, nonBSSBasicRateSet: %s, bssMembershipSelectorHT: %s, bssMembershipSelectorVHT: %s, bssMembershipSelectorHE: %s>",
                SupportedRates.class.getSimpleName(), basicRates, nonBasicRates, bssMembershipSelectorHt, bssMembershipSelectorVht, bssMembershipSelectorHe
        );
    }

}
