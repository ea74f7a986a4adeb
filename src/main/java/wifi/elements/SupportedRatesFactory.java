/*
 * Parses element 1 bodies of one to eight bytes. A byte with the high bit clear is looked up by
 * its low seven bits in LegacyRate, and its mbps goes to the non-basic set; values with no match
 * are dropped. The high-bit bytes 255, 254 and 250 set the HT, VHT and HE flags. Any other
 * high-bit byte adds its low seven bits times 0.5 to the basic set.
 */
package wifi.elements;

import java.util.HashSet;

import wifi.LegacyRate;

public final class SupportedRatesFactory implements ElementFactory {
	@Override
	public boolean matches(int id, byte[] bytes) {
		return id == 1 && bytes.length > 0 && bytes.length <= 8;
	}

	@Override
	public ParsedElement parse(byte[] bytes) {
		final HashSet set = new HashSet();
		final HashSet set2 = new HashSet();
		boolean bssMembershipSelectorHT = false;
		boolean bssMembershipSelectorVHT = false;
		boolean bssMembershipSelectorHE = false;
		for (int i : bytes) {
			final int i2 = i & 255;
			final int i3 = i2 & 127;
			// The high bit marks a basic rate or a membership selector.
			if ((i2 & 128) == 0) {
				final LegacyRate[] values = LegacyRate.values();
				final int length = values.length;
				LegacyRate legacyRate = null;
				int i4 = 0;
				while (true) {
					if (i4 >= length) {
						break;
					}
					final LegacyRate legacyRate2 = values[i4];
					if (legacyRate2.bitsPerSlot == i3) {
						legacyRate = legacyRate2;
						break;
					}
					i4++;
				}
				final double d;
				if (legacyRate != null) {
					d = legacyRate.mbps;
				} else {
					d = Double.NaN;
				}
				if (!Double.isNaN(d)) {
					set2.add(d);
				}
			} else if (i2 == 255) {
				bssMembershipSelectorHT = true;
			} else if (i2 == 254) {
				bssMembershipSelectorVHT = true;
			} else if (i2 == 250) {
				bssMembershipSelectorHE = true;
			} else {
				// Example: 0x96 is 150, 150 & 127 = 22, so 11.0 Mbit/s is added.
				final double d2 = i3 * 0.5d;
				if (!Double.isNaN(d2)) {
					set.add(d2);
				}
			}
		}
		return new SupportedRatesElement(set, set2, bssMembershipSelectorHT, bssMembershipSelectorVHT, bssMembershipSelectorHE);
	}

	@Override
	public String toString() {
		return SupportedRatesFactory.class.getSimpleName();
	}
}
