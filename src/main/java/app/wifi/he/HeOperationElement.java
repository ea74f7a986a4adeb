package app.wifi.he;

import util.HashCombiner;
import util.BitUtil;
import hash.murmur.a_2;
import hash.murmur.f_2;
import wifi.elements.InformationElement;

import java.util.Optional;

/**
 * HE operation element. In raw-bytes mode it compares and hashes through the base element; in
 * field mode it uses bssColor and sixGhzOperation. Elements from PARSER always carry bytes, since
 * matches requires at least 7.
 */
public final class HeOperationElement extends InformationElement {

    /**
     * Parser of the HE operation information element.
     */
    public static final HeOperationParser PARSER = new HeOperationParser();
    /**
     * Hasher for element
     */
    public static final a_2 HASHER = f_2.f;
    /**
     * The BSS color.
     */
    public final short bssColor;
    /**
     * The 6 GHz operation information.
     */
    public final Optional<SixGhzOperation> sixGhzOperation;
    /**
     * Cached hash code of the instance.
     */
    public final int hashCodeValue;
    /**
     * True when built with non-empty raw bytes. It selects which equality and hash path applies.
     */
    public final boolean hasRawBytes;

    /**
     * Create an HE operation information element.
     *
     * @param bssColor         the BSS color.
     * @param sixGhzOperation  the 6GHz information.
     * @param rawBytes         the raw bytes of the element
     */
    public HeOperationElement(final short bssColor, final Optional<SixGhzOperation> sixGhzOperation, byte[] rawBytes) {
        this.bssColor = bssColor;
        this.sixGhzOperation = sixGhzOperation;

        // Has raw bytes is not null and not empty
        hasRawBytes = rawBytes != null && rawBytes.length > 0;
        // bytes and length are inherited fields. hashCodeValue stays 0 here because hashCode then
        // uses super.hashCode().
        if (hasRawBytes) {
            // set raw bytes and not calculate hashCode
            this.bytes = rawBytes;
            this.length = rawBytes.length;
            this.hashCodeValue = 0;
        } else {
            // calculate hashCode Value from fields
            this.hashCodeValue = HASHER.a()
                    .n(this.bssColor)
                    .b(this.sixGhzOperation.isPresent() ? this.sixGhzOperation.hashCode() : 0)
                    .w().b();
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // super.equals must pass in both modes, so field-mode equality also requires the inherited
        // state to match.
        if (!super.equals(obj)) {
            return false;
        }
        if (HeOperationElement.class != obj.getClass()) {
            return false;
        }
        HeOperationElement other = (HeOperationElement) obj;
        // Elements in different modes are never equal, which matches their separate hash paths.
        if (other.hasRawBytes != hasRawBytes) {
            return false;
        }

        if (hasRawBytes) {
            // compare only bytes
            return super.equals(obj);
        }

        if (this.bssColor != other.bssColor) {
            return false;
        }
        // Optional.equals compares the contained SixGhzOperation, so an absent value equals only
        // another absent value.
        if (!this.sixGhzOperation.equals(other.sixGhzOperation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (hasRawBytes) {
            // hash on bytes
            return super.hashCode();
        } else {
            return this.hashCodeValue;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HEOperationInformationElement [");
        builder.append("bssColor=");
        builder.append(this.bssColor);
        // The 6 GHz part follows bssColor with no separator. Nothing is printed when it is absent.
        builder.append(this.sixGhzOperation.isPresent() ? this.sixGhzOperation.get().toString() : "");
        builder.append("]");
        return builder.toString();
    }

    /**
     * 6 GHz operation information.
     */
    public static final class SixGhzOperation {
        /**
         * The primary channel.
         */
        public final int primaryChannelNumber;
        /**
         * the channel width.
         */
        public final int channelWidth;
        /**
         * the current channel center frequency index 0.
         */
        public final int centerFrequencyIndex0;
        /**
         * the current channel center frequency index 1.
         */
        public final int centerFrequencyIndex1;
        /**
         * the minimum rate in Mbps.
         */
        public final int minimumRateMbps;

        /**
         * Constructor of 6 GHz information element.
         *
         * @param primaryChannel  the primary channel.
         * @param channelWidth    the channel width.
         * @param frequencyIndex0 the channel center frequency.
         * @param frequencyIndex1 the channel center frequency.
         * @param minRateMbps     minimum rate in Mbps.
         */
        public SixGhzOperation(final int primaryChannel, final int channelWidth, final int frequencyIndex0,
                               final int frequencyIndex1, final int minRateMbps) {
            // Values are stored without range checks. HeOperationParser supplies unsigned bytes
            // 0..255 and a width code of 1..4.
            this.primaryChannelNumber = primaryChannel;
            this.channelWidth = channelWidth;
            this.centerFrequencyIndex0 = frequencyIndex0;
            this.centerFrequencyIndex1 = frequencyIndex1;
            this.minimumRateMbps = minRateMbps;
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (SixGhzOperation.class != obj.getClass()) {
                return false;
            }
            SixGhzOperation other = (SixGhzOperation) obj;
            // All five fields take part here and in hashCode, so equal instances hash alike.
            if (this.channelWidth != other.channelWidth) {
                return false;
            }
            if (this.centerFrequencyIndex0 != other.centerFrequencyIndex0) {
                return false;
            }
            if (this.centerFrequencyIndex1 != other.centerFrequencyIndex1) {
                return false;
            }
            if (this.primaryChannelNumber != other.primaryChannelNumber) {
                return false;
            }
            if (this.minimumRateMbps != other.minimumRateMbps) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A channelWidth of 0 contributes 0; other widths go through BitUtil.hashOf. The rest
            // are folded in a fixed order with multiplier 31. Example: all fields 0 gives 31^5 =
            // 28629151.
            int hashCode = (this.channelWidth == 0) ? 0 : BitUtil.hashOf(this.channelWidth);
            result = 31 * result + hashCode;
            result = 31 * result + this.centerFrequencyIndex0;
            result = 31 * result + this.centerFrequencyIndex1;
            result = 31 * result + this.primaryChannelNumber;
            result = 31 * result + this.minimumRateMbps;
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("SixGhzOperationInformationElement [");
            builder.append("primaryChannelNumber=");
            builder.append(this.primaryChannelNumber);
            builder.append(", channelWidth=");
            builder.append(HashCombiner.widthName(this.channelWidth));
            builder.append(", currentChannelCenterFrequencyIndex0=");
            builder.append(this.centerFrequencyIndex0);
            builder.append(", currentChannelCenterFrequencyIndex1=");
            builder.append(this.centerFrequencyIndex1);
            builder.append(", minimumRateMbps=");
            builder.append(this.minimumRateMbps);
            builder.append("]");
            return builder.toString();
        }
    }
}
