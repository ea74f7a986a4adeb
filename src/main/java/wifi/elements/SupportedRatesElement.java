/*
 * Holds a parsed supported-rates element as two immutable rate sets in Mbit/s, basic rates and
 * other rates, plus three membership-selector flags. The constructor copies each given set before
 * wrapping it, so later changes to the caller's sets do not reach this object. supports first
 * checks the basic set after rounding the asked rate up to a 0.5 step, then checks the other set
 * by exact value. Equality covers all five fields, and the hash combines their hashes with XOR.
 */
package wifi.elements;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SupportedRatesElement extends InformationElement {
	public static final SupportedRatesFactory FACTORY = new SupportedRatesFactory();
	public final Set<Double> nonBSSBasicRateSet;
	public final Set<Double> roundedBSSBasicRateSet;
	public final boolean bssMembershipSelectorHT;
	public final boolean bssMembershipSelectorVHT;
	public final boolean bssMembershipSelectorHE;

	public SupportedRatesElement(HashSet<Double> roundedBSSBasicRateSet, HashSet<Double> nonBSSBasicRateSet, boolean bssMembershipSelectorHT, boolean bssMembershipSelectorVHT, boolean bssMembershipSelectorHE) {
		this.roundedBSSBasicRateSet = Collections.unmodifiableSet(new HashSet(roundedBSSBasicRateSet));
		this.nonBSSBasicRateSet = Collections.unmodifiableSet(new HashSet(nonBSSBasicRateSet));
		this.bssMembershipSelectorHT = bssMembershipSelectorHT;
		this.bssMembershipSelectorVHT = bssMembershipSelectorVHT;
		this.bssMembershipSelectorHE = bssMembershipSelectorHE;
	}

	public boolean supports(double rate) {
		// Basic rates are stored rounded up to 0.5 Mbit/s steps.
		if (roundedBSSBasicRateSet.contains((int) Math.ceil((rate * 1000.0d) / 500.0d) * 0.5d)) {
			return true;
		}
		// The non-basic set needs an exact double match, with no rounding.
		return nonBSSBasicRateSet.contains(rate);
	}

	@Override // java.lang.Object
	public boolean equals(Object obj) {
		if (obj != null) {
			if (obj.getClass() != SupportedRatesElement.class) {
				return false;
			}
			SupportedRatesElement supportedRatesElement = (SupportedRatesElement) obj;
			return roundedBSSBasicRateSet.equals(supportedRatesElement.roundedBSSBasicRateSet) && nonBSSBasicRateSet.equals(supportedRatesElement.nonBSSBasicRateSet) && bssMembershipSelectorHT == supportedRatesElement.bssMembershipSelectorHT && bssMembershipSelectorVHT == supportedRatesElement.bssMembershipSelectorVHT && bssMembershipSelectorHE == supportedRatesElement.bssMembershipSelectorHE;
		}
		return false;
	}

	@Override // java.lang.Object
	public int hashCode() {
		// Because of XOR, two instances that differ only by swapping the HT and VHT flags hash the
		// same; equals still tells them apart.
		return Boolean.valueOf(bssMembershipSelectorHT).hashCode() ^ Boolean.valueOf(bssMembershipSelectorVHT).hashCode()
				^ Boolean.valueOf(bssMembershipSelectorHE).hashCode() ^ roundedBSSBasicRateSet.hashCode()
				^ nonBSSBasicRateSet.hashCode();
	}

	@Override // java.lang.Object
	public String toString() {
		return String.format("%s<roundedBSSBasicRateSet: %s, nonBSSBasicRateSet: %s, bssMembershipSelectorHT: %s, bssMembershipSelectorVHT: %s, bssMembershipSelectorHE: %s", SupportedRatesElement.class.getSimpleName(), roundedBSSBasicRateSet, nonBSSBasicRateSet, Boolean.valueOf(bssMembershipSelectorHT), Boolean.valueOf(bssMembershipSelectorVHT), Boolean.valueOf(bssMembershipSelectorHE));
	}
}
