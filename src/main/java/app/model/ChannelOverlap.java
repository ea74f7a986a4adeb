/*
 * Value object tying an int overlap type, a frequency range and a percentage to an optional Radio,
 * with value equality over all four fields. The three-argument constructor fixes the type to 1 and
 * the radio to null. copy() rebuilds an instance, taking each field from the source or a default
 * according to its flag bit.
 */
package app.model;

import app.config.Support;
import units.FrequencyRange;
import util.BitUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelOverlap {

	public final int type;
	public final FrequencyRange interval;
	public final double percentage;
	public final Radio radio;

	public ChannelOverlap(int type, FrequencyRange interval, double percentage, Radio radio) {
		Support.checkNotNull(type, "type");
		this.type = type;
		this.interval = interval;
		this.percentage = percentage;
		this.radio = radio;
	}

	/**
	 * Bit 2 of flags discards interval and leaves it null, and no other bit is read.
	 */
	public ChannelOverlap(FrequencyRange interval, double percentage, int flags) {
		this(1,
			 (flags & 2) != 0 ? null : interval,
			percentage, null);
	}

	// Each set bit of flags takes that value from the source instead of the argument.
	public static ChannelOverlap copy(ChannelOverlap channelOverlap, int type, Radio radio, int flags) {
		if ((flags & 1) != 0) {
			type = channelOverlap.type;
		}
		// Unlike type and radio, interval and percentage have no argument, so a clear bit 2 gives
		// null and a clear bit 4 gives 0.0.
		FrequencyRange interval = (flags & 2) != 0 ? channelOverlap.interval : null;
		double percentage = (flags & 4) != 0 ? channelOverlap.percentage : 0.0;
		if ((flags & 8) != 0) {
			radio = channelOverlap.radio;
		}
		Support.checkNotNull(type, "type");
		return new ChannelOverlap(type, interval, percentage, radio);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ChannelOverlap)) return false;
		ChannelOverlap channelOverlap = (ChannelOverlap) other;
		if (type != channelOverlap.type) return false;
		if (!Intrinsics.areEqual(interval, channelOverlap.interval)) return false;
		if (Double.compare(percentage, channelOverlap.percentage) != 0) return false;
		return Intrinsics.areEqual(radio, channelOverlap.radio);
	}

	@Override
	public int hashCode() {
		// A null interval or radio adds 0. For example, with both null the result is 31 * (31 *
		// (31 * hashOf(type)) + Double.hashCode(percentage)).
		int hash = 31 * BitUtil.hashOf(type);
		if (interval != null) {
			hash += interval.hashCode();
		}
		hash = 31 * (31 * hash + Double.hashCode(percentage));
		if (radio != null) {
			hash += radio.hashCode();
		}
		return hash;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ChannelOverlap(type=");
		sb.append(Support.channelOverlapName(type));
		sb.append(", interval=").append(interval);
		sb.append(", percentage=").append(percentage);
		sb.append(", radio=").append(radio);
		return sb.append(')').toString();
	}
}
