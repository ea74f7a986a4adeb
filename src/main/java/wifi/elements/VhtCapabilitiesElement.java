/*
 * Holds parsed VHT capabilities: the channel width, two short-guard-interval flags, an optional
 * maximum A-MPDU length exponent and the MCS set. equals compares all five fields. hashCode feeds
 * the same fields into a Murmur3 hasher and writes 0 for an empty exponent, so an empty exponent
 * and an exponent of 0 hash alike while equals still separates them. toString also builds a
 * MimoConfig from the maxStream of the transmit and receive maps.
 */
package wifi.elements;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

import mimo.MimoConfig;

import java.util.Optional;

public final class VhtCapabilitiesElement extends InformationElement {
	public static final VhtCapabilitiesElementFactory FACTORY = new VhtCapabilitiesElementFactory();
	/**
	 * Guava's 32-bit Murmur3 function with the default seed, shared by all instances.
	 */
	public static final HashFunction CODEC = Hashing.murmur3_32_fixed();
	public final Optional<Short> maxAmpduLengthExponent;
	public final ChannelWidth channelWidth;
	public final VhtMcsSet vhtMcsSet;
	public final boolean sgi80MHz;
	public final boolean sgi160_8080MHz;

	/**
	 * The factory maps width field values 0, 1 and 2 to the first three constants and value 3 to
	 * _undefined.
	 */
	public enum ChannelWidth {
		_no_160_or_80plus80,
		_160,
		_160_and_80plus80,
		_undefined
	}

	public VhtCapabilitiesElement(ChannelWidth channelWidth, boolean sgi80MHz, boolean sgi160_8080MHz, Optional<Short> maxAmpduLengthExponent, VhtMcsSet vhtMcsSet) {
		this.channelWidth = channelWidth;
		this.sgi80MHz = sgi80MHz;
		this.sgi160_8080MHz = sgi160_8080MHz;
		this.maxAmpduLengthExponent = maxAmpduLengthExponent;
		this.vhtMcsSet = vhtMcsSet;
	}

	@Override // java.lang.Object
	public boolean equals(Object obj) {
		if (obj != null) {
			if (obj.getClass() != VhtCapabilitiesElement.class) {
				return false;
			}
			VhtCapabilitiesElement vhtCapabilitiesElement = (VhtCapabilitiesElement) obj;
			return vhtCapabilitiesElement.channelWidth.equals(channelWidth) && vhtCapabilitiesElement.sgi80MHz == sgi80MHz && vhtCapabilitiesElement.sgi160_8080MHz == sgi160_8080MHz && vhtCapabilitiesElement.maxAmpduLengthExponent.equals(maxAmpduLengthExponent) && vhtCapabilitiesElement.vhtMcsSet.equals(vhtMcsSet);
		}
		return false;
	}

	@Override // java.lang.Object
	public int hashCode() {
		return CODEC.newHasher().putInt(channelWidth.hashCode()).putBoolean(sgi80MHz).putBoolean(sgi160_8080MHz).putShort(maxAmpduLengthExponent.isPresent() ? maxAmpduLengthExponent.get().shortValue() : (short) 0).putInt(vhtMcsSet.hashCode()).hash().asInt();
	}

	@Override // java.lang.Object
	public String toString() {
		return String.format("%s<supported channel width: %s, SGI80MHz: %s, SGI160_8080MHz: %s, MaxAMPDULenghtExponent: %s, %s, %s>", VhtCapabilitiesElement.class.getSimpleName(), channelWidth, Boolean.valueOf(sgi80MHz), Boolean.valueOf(sgi160_8080MHz), maxAmpduLengthExponent.isPresent() ? maxAmpduLengthExponent.get() : "unknown", vhtMcsSet.toString(), new MimoConfig(vhtMcsSet.txMcsMap.maxStream, vhtMcsSet.rxMcsMap.maxStream));
	}
}
