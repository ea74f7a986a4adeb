/*
 * Parses element 191 bodies of at least 12 bytes. The first four bytes form a little-endian
 * capability word that yields the channel width, the two SGI flags and a three-bit exponent. The
 * next eight bytes form a little-endian MCS field. Its low 16 bits and its bits 32 to 47 become
 * the two maps passed to VhtMcsSet, low half first.
 */
package wifi.elements;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Optional;

public final class VhtCapabilitiesElementFactory implements ElementFactory {
	public static final int[] SHIFTS = {0, 2, 4, 6, 8, 10, 12, 14};

	// Two bits per spatial stream, streams 1 to 8.
	public static VhtMcsMap parseMcsMap(long j) {
		HashMap hashMap = new HashMap();
		for (int i = 0; i < 8; i++) {
			int i2 = i + 1;
			int i3 = (int) ((j >> SHIFTS[i]) & 3);
			VhtMcsMap.VhtMcs[] values = VhtMcsMap.VhtMcs.values();
			int length = values.length;
			// A two-bit code with no matching VhtMcs encoding stays NOT_SUPPORTED. Example: 0xFFFA
			// gives code 2 for streams 1 and 2 and code 3 for streams 3 to 8.
			VhtMcsMap.VhtMcs vhtMcs = VhtMcsMap.VhtMcs.NOT_SUPPORTED;
			int i4 = 0;
			while (true) {
				if (i4 >= length) {
					break;
				}
				VhtMcsMap.VhtMcs vhtMcs2 = values[i4];
				if (vhtMcs2.encoding == i3) {
					vhtMcs = vhtMcs2;
					break;
				}
				i4++;
			}
			hashMap.put(Integer.valueOf(i2), vhtMcs);
		}
		return new VhtMcsMap(hashMap);
	}

	@Override
	public boolean matches(int i, byte[] bytes) {
		return i == 191 && bytes.length >= 12;
	}

	@Override
	public ParsedElement parse(byte[] bytes) {
		int j = ByteBuffer.wrap(bytes, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
		boolean z = false;
		boolean z2 = (j & 32) != 0;
		if ((j & 64) != 0) {
			z = true;
		}
		long j2 = ByteBuffer.wrap(bytes, 4, 8).order(ByteOrder.LITTLE_ENDIAN).getLong();
		VhtCapabilitiesElement.ChannelWidth channelWidth;
		// Bits 2 and 3 of the first byte. Example: 0x08 gives 2, which selects _160_and_80plus80.
		int i = (bytes[0] & 12) >> 2;
		if (i == 0) {
			channelWidth = VhtCapabilitiesElement.ChannelWidth._no_160_or_80plus80;
		} else if (i == 1) {
			channelWidth = VhtCapabilitiesElement.ChannelWidth._160;
		} else {
			channelWidth = i == 2 ? VhtCapabilitiesElement.ChannelWidth._160_and_80plus80 : VhtCapabilitiesElement.ChannelWidth._undefined;
		}
		// (j >> 23) & 7 takes bits 23 to 25, so the exponent is always present and lies between 0
		// and 7.
		return new VhtCapabilitiesElement(channelWidth, z2, z, Optional.of((short) ((j >> 23) & 7)), new VhtMcsSet(parseMcsMap((j2 >> 0) & 65535), parseMcsMap((j2 >> 32) & 65535)));
	}

	@Override
	public String toString() {
		return VhtCapabilitiesElementFactory.class.getSimpleName();
	}
}
