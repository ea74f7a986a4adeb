/*
 * Holds one access point's scan data on top of the name kept by its superclass: radios keyed by
 * string, a primary radio, overlap, channel utilization, decay and vendor, with Gson reading the
 * uuid from the "ap_uuid" key. The bitmask constructor fills in defaults and hands off to the full
 * constructor, which rejects null references and resets the name. copy() builds on copyOf(), then
 * restores the name and replaces the primary radio. equals, hashCode and toString cover the eight
 * own fields but not the name.
 */
package app.model;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AccessPoint extends app.model2.AccessPoint {

	/**
	 * Shared default built with every flag bit set: empty strings, an empty map, a new Radio and
	 * zero numbers. Every holder of EMPTY sees any change made to its public fields.
	 */
	public static final AccessPoint EMPTY = new AccessPoint(null, null, 255);

	@SerializedName("ap_uuid")
	private String uuid;

	public String primaryRadioId;
	public HashMap<String, Radio> radios;
	public int overlaps;
	public float channelUtil;
	public int decay;
	public Radio primaryRadio;
	public String vendorName;

	public AccessPoint() {
		this(null, null, 255);
	}

	// Each set bit of flag replaces that argument with its default value.
	public AccessPoint(String string1, String string2, int flag) {
		// Bits 1, 2, 4, 64 and 128 map to uuid, primaryRadioId, radios, primaryRadio and
		// vendorName, and the three numbers are always zero. With 255 every reference gets a
		// default, while a clear bit passes the argument or null on to the null checks of the full
		// constructor.
		this(
			(flag & 1) != 0 ? "" : string1,
			(flag & 2) != 0 ? "" : string2,
			(flag & 4) != 0 ? new HashMap<>() : null,
			0, 0.0f, 0,
			(flag & 64) != 0 ? new Radio() : null,
			(flag & 128) != 0 ? "" : null
		);
	}

	public AccessPoint(String uuid, String primaryRadioId, HashMap<String, Radio> radios, int overlaps, float channelUtil, int decay, Radio primaryRadio, String vendorName) {
		super();
		Intrinsics.checkNotNullParameter(uuid, "uuid");
		Intrinsics.checkNotNullParameter(primaryRadioId, "primaryRadioId");
		Intrinsics.checkNotNullParameter(radios, "radios");
		Intrinsics.checkNotNullParameter(primaryRadio, "primaryRadio");
		Intrinsics.checkNotNullParameter(vendorName, "vendorName");
		this.uuid = uuid;
		this.primaryRadioId = primaryRadioId;
		this.radios = radios;
		this.overlaps = overlaps;
		this.channelUtil = channelUtil;
		this.decay = decay;
		this.primaryRadio = primaryRadio;
		this.vendorName = vendorName;
		// The name always starts as "Unknown AP", whatever the superclass constructor set, and
		// copy() puts the source's name back afterwards.
		setName("Unknown AP");
	}

	/**
	 * The result shares the same radios map and primaryRadio object as the source, and the
	 * constructor resets its name to "Unknown AP".
	 */
	public static AccessPoint copyOf(AccessPoint accessPoint) {
		String uuid = accessPoint.uuid;
		String primaryRadioId = accessPoint.primaryRadioId;
		HashMap<String, Radio> radios = accessPoint.radios;
		int overlap = accessPoint.overlaps;
		float channelUtil = accessPoint.channelUtil;
		int decay = accessPoint.decay;
		Radio primaryRadio = accessPoint.primaryRadio;
		String vendorName = accessPoint.vendorName;
		Intrinsics.checkNotNullParameter(uuid, "uuid");
		Intrinsics.checkNotNullParameter(primaryRadioId, "primaryRadioId");
		Intrinsics.checkNotNullParameter(radios, "radios");
		Intrinsics.checkNotNullParameter(primaryRadio, "primaryRadio");
		Intrinsics.checkNotNullParameter(vendorName, "vendorName");
		return new AccessPoint(uuid, primaryRadioId, radios, overlap, channelUtil, decay, primaryRadio, vendorName);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof AccessPoint)) return false;
		AccessPoint ap = (AccessPoint) other;
		if (!Intrinsics.areEqual(uuid, ap.uuid)) return false;
		if (!Intrinsics.areEqual(primaryRadioId, ap.primaryRadioId)) return false;
		if (!Intrinsics.areEqual(radios, ap.radios)) return false;
		if (overlaps != ap.overlaps) return false;
		if (Float.compare(channelUtil, ap.channelUtil) != 0) return false;
		if (decay != ap.decay) return false;
		if (!Intrinsics.areEqual(primaryRadio, ap.primaryRadio)) return false;
		return Intrinsics.areEqual(vendorName, ap.vendorName);
	}

	@Override
	public int hashCode() {
		// Reads the reference fields without null checks, relying on the constructor and setUuid
		// having rejected nulls. The name is left out, matching equals.
		int hash = uuid.hashCode();
		hash = 31 * (31 * hash + primaryRadioId.hashCode()) + radios.hashCode();
		hash = 31 * hash + overlaps;
		hash = 31 * hash + Float.hashCode(channelUtil);
		hash = 31 * hash + decay;
		hash = 31 * hash + primaryRadio.hashCode();
		return 31 * hash + vendorName.hashCode();
	}

	public final AccessPoint copy() {
		AccessPoint accessPoint = copyOf(this);
		accessPoint.setName(getName());
		// Replaces the shared primary radio reference with the result of Radio.copy, but the
		// radios map is still the same object as in the source.
		accessPoint.primaryRadio = Radio.copy(primaryRadio);
		return accessPoint;
	}

	public final String getUuid() {
		return uuid;
	}

	public final void setUuid(String uuid) {
		Intrinsics.checkNotNullParameter(uuid, "<set-?>");
		this.uuid = uuid;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("AccessPointExt(uuid=");
		sb.append(uuid).append(", primaryRadioId=").append(primaryRadioId);
		sb.append(", radios=").append(radios);
		sb.append(", overlaps=").append(overlaps);
		sb.append(", channelUtil=").append(channelUtil);
		sb.append(", decay=").append(decay);
		sb.append(", primaryRadio=").append(primaryRadio);
		return sb.append(", vendorName=").append(vendorName).append(')').toString();
	}
}
