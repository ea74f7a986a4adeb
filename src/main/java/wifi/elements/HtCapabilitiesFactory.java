/*
 * Parses an element with id 45 and at least 13 bytes into HtCapabilities. Bits of byte 0 give the
 * channel width and the greenfield and short guard interval flags, the low two bits of byte 2 give
 * the exponent, and bytes 3 through 12 form an 80-bit MCS bitmask. From the resulting indexes it
 * derives the spatial stream count for the MIMO config and the index with the highest rate.
 */
package wifi.elements;

import app.spectrum.AppUtils;
import mimo.MimoConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class HtCapabilitiesFactory implements ElementFactory {

	private static final int EXPECTED_IE_ID = 45; // 0x2D
	private static final int EXPECTED_HARD_LENGTH = 13;

	@Override
	public boolean matches(int id, byte[] bytes) {
		boolean result = true;
		result &= id == EXPECTED_IE_ID;
		// Thirteen bytes is the minimum because parse reads the bitmask up to index 12.
		result &= bytes.length >= EXPECTED_HARD_LENGTH;
		return result;
	}

	@Override
	public ParsedElement parse(byte[] bytes) {
		boolean greenfieldSupported = (bytes[0] & 0x10) != 0;
		boolean shortGI20MHz = (bytes[0] & 0x20) != 0;
		boolean shortGI40MHz = (bytes[0] & 0x40) != 0;

		List<Integer> mcs = new ArrayList<>();
		// Byte i covers MCS indexes (i-3)*8 to (i-3)*8+7, bit 0 first; for example, byte 4 with
		// value 0x01 adds index 8.
		for (int i = 3; i < 13; i++) {
			int value = bytes[i];
			for (int j = 0; j < 8; j++) {
				if ((value & 1) != 0) {
					int mcsIndex = (i - 3) * 8 + j;
					// Bits above index 76 are ignored.
					if (mcsIndex >= 0 && mcsIndex <= 76) {
						mcs.add(mcsIndex);
					}
				}
				value >>= 1;
			}
		}

		HtCapabilities.ChannelWidthSet channel;
		if ((bytes[0] & 2) != 0) {
			channel = HtCapabilities.ChannelWidthSet._20_and_40;
		} else {
			channel = HtCapabilities.ChannelWidthSet._20_only;
		}

		int msduLen = bytes[2] & 3;
		// Maps the two-bit value 0..3 to a Short of the same value, so the Optional is always
		// present.
		Optional<Short> optMsduLen = Optional.of(msduLen == 3 ? (short) 3 : msduLen == 2 ? (short) 2 : msduLen == 1 ? (short) 1 : (short) 0);

		// With no bit set, the list falls back to DefaultMcsSet.indexes rather than staying empty.
		if (mcs.isEmpty()) {
			mcs = new ArrayList<>(DefaultMcsSet.indexes);
		}

		List<Integer> sorted = new ArrayList<>(mcs);
		Collections.sort(sorted);
		int rateIndex = -1;
		double maxRateInMbps = 0.0;
		int streams = 0;
		// streams ends as the largest count among the index ranges seen; for example, {0..15}
		// gives 2 and so a 2x2 MimoConfig.
		for (int i : sorted) {
			if (i >= 0 && i <= 7) {
				streams = Math.max(streams, 1);
			} else if (i > 7 && i <= 15) {
				streams = Math.max(streams, 2);
			} else if (i > 15 && i <= 23) {
				streams = Math.max(streams, 3);
			} else if (i > 23 && i <= 31) {
				streams = Math.max(streams, 4);
			} else if (i == 32) {
				streams = Math.max(streams, 1);
			} else if (i > 32 && i <= 38) {
				streams = Math.max(streams, 2);
			} else if (i > 38 && i <= 52) {
				streams = Math.max(streams, 3);
			} else if (i > 52 && i <= 76) {
				streams = Math.max(streams, 4);
			} else {
				// Any index outside 0..76 aborts the parse.
				throw new IllegalArgumentException("Unknown MCS");
			}

			double inMbps = AppUtils.htRateMbps(i, false, false);
			if (!Double.isNaN(inMbps)) {
				// The strict comparison over ascending indexes keeps the lowest index on a tie.
				// NaN rates are skipped, and rateIndex stays -1 if no rate exceeds 0.
				if (inMbps > maxRateInMbps) {
					rateIndex = i;
					maxRateInMbps = inMbps;
				}
			}
		}

		// @formatter:off
		MimoConfig mimoDef = new MimoConfig(streams, streams);

		return new HtCapabilities(
			channel,
			greenfieldSupported,
			shortGI20MHz,
			shortGI40MHz,
			mcs,
			rateIndex,
			mimoDef,
			optMsduLen);
		// @formatter:on
	}

	@Override
	public String toString() {
		return "HtCapInformationElementFactory";
	}

}
