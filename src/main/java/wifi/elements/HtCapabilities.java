/*
 * Immutable value for parsed HT capability data: the channel width set, greenfield and short guard
 * interval flags, the supported MCS indexes, the highest-rate index, a MIMO stream configuration
 * and an optional A-MPDU length exponent. HtCapabilitiesFactory builds it through the static
 * factory field and derives every field from the raw element bytes. equals and hashCode cover the
 * same fields, and both leave out maxRateMcsIndex, which the factory derives from the MCS list.
 */
package wifi.elements;

import mimo.MimoConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class HtCapabilities extends BaseElement {

	public static final HtCapabilitiesFactory factory = new HtCapabilitiesFactory();

	/**
	 * The factory chooses between these two values from a single capability bit.
	 */
	public enum ChannelWidthSet {
		_20_only, _20_and_40
	}

	public final ChannelWidthSet channelWidthSet;
	public final boolean greenfieldSupported;
	public final boolean shortGi20MHz;
	public final boolean shortGi40MHz;
	public final List<Integer> supportedMcsIndexes;
	/**
	 * The index with the highest rate found by the factory, or -1 when none of the indexes yields
	 * a positive rate.
	 */
	public final int maxRateMcsIndex;
	public final MimoConfig mimoDefinition;
	public final Optional<Short> aMpduLengthExponent;

	public HtCapabilities(ChannelWidthSet supportedChannelWidthSet, boolean greenfieldSupported,
						  boolean shortGI20MHz, boolean shortGI40MHz, List<Integer> supportedMcsSet,
						  int maxRateMcsIndex, MimoConfig mimoDefinition, Optional<Short> aMpduLenghtExp) {
		this.channelWidthSet = supportedChannelWidthSet;
		this.greenfieldSupported = greenfieldSupported;
		this.shortGi20MHz = shortGI20MHz;
		this.shortGi40MHz = shortGI40MHz;
		// Copying into a new list and wrapping it keeps the field unmodifiable and independent of
		// later changes to the caller's list.
		this.supportedMcsIndexes = Collections.unmodifiableList(new ArrayList<>(supportedMcsSet));
		this.maxRateMcsIndex = maxRateMcsIndex;
		this.mimoDefinition = mimoDefinition;
		this.aMpduLengthExponent = aMpduLenghtExp;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (other.getClass() != HtCapabilities.class) {
			return false;
		}

		HtCapabilities that = (HtCapabilities) other;
		// maxRateMcsIndex is not compared, so two objects with equal MCS lists but different
		// stored max indexes count as equal.
		return this.channelWidthSet.equals(that.channelWidthSet) &&
			this.greenfieldSupported == that.greenfieldSupported &&
			this.shortGi20MHz == that.shortGi20MHz &&
			this.shortGi40MHz == that.shortGi40MHz &&
			this.supportedMcsIndexes.equals(that.supportedMcsIndexes) &&
			this.mimoDefinition.equals(that.mimoDefinition) &&
			this.aMpduLengthExponent.equals(that.aMpduLengthExponent);
	}

	@Override
	public int hashCode() {
		return channelWidthSet.hashCode() ^ Boolean.valueOf(greenfieldSupported).hashCode() ^
			Boolean.valueOf(shortGi20MHz).hashCode() ^ Boolean.valueOf(shortGi40MHz).hashCode() ^
			supportedMcsIndexes.hashCode() ^ mimoDefinition.hashValue ^
			aMpduLengthExponent.hashCode();
	}

	@Override
	public String toString() {
		// aMpduLengthExponent prints its value, or NA when empty. maxRateMcsIndex appears here
		// even though equals ignores it.
		return String.format("%s<supportedChannelWidthSet: %s, greenfieldSupported: %s, shortGI20MHz: %s, shortGI40MHz: %s, supportedMcsSet: %s, " +
				"aMPDULenghtExp: %s, maxRateMcsIndex: %d, mimoDefinition: %s>",
			HtCapabilities.class.getSimpleName(), channelWidthSet,
			greenfieldSupported, shortGi20MHz, shortGi40MHz,
			supportedMcsIndexes,
			aMpduLengthExponent.isPresent() ? aMpduLengthExponent.get() : "NA",
			maxRateMcsIndex, mimoDefinition);
	}

}
