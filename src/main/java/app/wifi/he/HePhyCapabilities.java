package app.wifi.he;

import hash.murmur.a_2;
import hash.murmur.f_2;

/**
 * HE PHY capabilities information.
 */
public final class HePhyCapabilities {
    /**
     * Used when this object is mixed into HeCapabilitiesElement's field-mode hash.
     */
    public static final HePhyCapabilitiesHasher PHY_HASHER = new HePhyCapabilitiesHasher();
    /**
     * The line separator characters for the output platform.
     */
    public static final String NEWLINE = System.getProperty("line.separator");
    /**
     * Hasher for HePhyCapabilities.
     */
    public static final a_2 HASHER = f_2.f;
    /**
     * The HE PHY channel widths.
     */
    public final HePhyChannelWidths supportedChannelWidths;
    /**
     * Cached hash code of the instance.
     */
    public final int hashCodeValue;

    /**
     * Constructor of the HE Phy Capabilities information element.
     *
     * @param supportedChannelWidths the supported HE Phy channel width.
     */
    public HePhyCapabilities(final HePhyChannelWidths supportedChannelWidths) {
        this.supportedChannelWidths = supportedChannelWidths;
        // The hash is cached here. It depends only on supportedChannelWidths, the same field
        // equals compares, so equal instances hash alike.
        this.hashCodeValue = HASHER.a()
                .l(this.supportedChannelWidths, HePhyChannelWidths.HASHER)
                .w().b();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (HePhyCapabilities.class != obj.getClass()) {
            return false;
        }
        HePhyCapabilities other = (HePhyCapabilities) obj;
        if (this.supportedChannelWidths == null) {
            if (other.supportedChannelWidths != null)
                return false;
        } else if (!this.supportedChannelWidths.equals(other.supportedChannelWidths))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.hashCodeValue;
    }

    /**
     * Output ends with the platform line separator.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HEPhyCapabilitiesInformation [");
        builder.append("supportedChannelWidths=");
        builder.append(this.supportedChannelWidths);
        builder.append("]");
        builder.append(NEWLINE);
        return builder.toString();
    }

}
