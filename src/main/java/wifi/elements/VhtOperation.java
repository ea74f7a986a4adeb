/*
 * Immutable value for a parsed VHT operation element: a channel width and two channel center
 * frequency indexes. VhtOperationFactory, held in the static factory field, builds it from the
 * first three bytes, and equals and hashCode cover all three fields.
 */
package wifi.elements;

public final class VhtOperation extends BaseElement {

    public static final VhtOperationFactory factory = new VhtOperationFactory();

    public enum ChannelWidth {
        /**
         * The factory picks one of the first four values for byte values 0 to 3 and _undefined for
         * anything else.
         */
        _20or40, _80or160, _160deprecated, _80plus80deprecated, _undefined;
    }

    public final ChannelWidth channelWidth;
    /**
     * The index is stored as read, 0 to 255, and nothing ties it to the channel width.
     */
    public final int centerFrequencyIndex0;
    public final int centerFrequencyIndex1;

    public VhtOperation(ChannelWidth channelWidth, int centerFrequencyIndex0, int centerFrequencyIndex1) {
        this.channelWidth = channelWidth;
        this.centerFrequencyIndex0 = centerFrequencyIndex0;
        this.centerFrequencyIndex1 = centerFrequencyIndex1;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other.getClass() != VhtOperation.class) {
            return false;
        }

        VhtOperation that = (VhtOperation) other;
        return that.channelWidth.equals(this.channelWidth) &&
                that.centerFrequencyIndex0 == this.centerFrequencyIndex0 &&
                that.centerFrequencyIndex1 == this.centerFrequencyIndex1;
    }

    @Override
    public int hashCode() {
        // This is the XOR of the three parts, so swapping the two index values gives the same
        // hash; that affects only how hashes spread.
        return channelWidth.hashCode() ^ centerFrequencyIndex0 ^ centerFrequencyIndex1;
    }

    @Override
    public String toString() {
        return String.format("%s<channelWidth: %s, currentChannelCenterFrequencyIndex0: %s, currentChannelCenterFrequencyIndex1: %s>",
                VhtOperation.class.getSimpleName(), channelWidth, centerFrequencyIndex0, centerFrequencyIndex1);
    }

}
