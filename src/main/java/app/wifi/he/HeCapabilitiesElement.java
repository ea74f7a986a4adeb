package app.wifi.he;

import hash.murmur.a_2;
import hash.murmur.f_2;
import wifi.elements.InformationElement;

/**
 * HE capabilities element with two comparison modes. With raw bytes it compares and hashes through
 * the base element; otherwise it uses the three parsed parts. Elements from PARSER always carry
 * bytes, since matches requires at least 22.
 */
public final class HeCapabilitiesElement extends InformationElement {
    /**
     * Parser of the HE capabilities information element.
     */
    public static final HeCapabilityParser PARSER = new HeCapabilityParser();
    /**
     * Hasher for element
     */
    public static final a_2 HASHER = f_2.f;
    public static final String NEWLINE = System.getProperty("line.separator");
    /**
     * The HE MAC capabilities information.
     */
    public final HeMacCapabilities macCapabilities;
    /**
     * The HE PHY capabilities information.
     */
    public final HePhyCapabilities phyCapabilities;
    /**
     * The supported HE-MCS set.
     */
    public final HeMcsSet mcsSet;
    /**
     * Cached hash code of the instance.
     */
    public final int hashCodeValue;
    /**
     * Flag to indicate if has raw bytes, use it to compare with equality.
     */
    public final boolean hasRawBytes;

    /**
     * Constructor of the HE capabilities information element.
     *
     * @param macCapabilities the HE MAC capabilities.
     * @param phyCapabilities the HE PHY capabilities.
     * @param mcsSet          the supported HE-MCS set.
     * @param rawBytes        the rawBytes data
     */
    public HeCapabilitiesElement(final HeMacCapabilities macCapabilities, final HePhyCapabilities phyCapabilities,
                                 final HeMcsSet mcsSet, byte[] rawBytes) {
        this.macCapabilities = macCapabilities;
        this.phyCapabilities = phyCapabilities;
        this.mcsSet = mcsSet;

        // Has raw bytes is not null and not empty
        this.hasRawBytes = rawBytes != null && rawBytes.length > 0;
        // bytes and length are inherited fields. hashCodeValue stays 0 here because hashCode then
        // uses super.hashCode().
        if (this.hasRawBytes) {
            // set raw bytes and not calculate hashCode
            this.bytes = rawBytes;
            this.length = rawBytes.length;
            this.hashCodeValue = 0;
        } else {
            // calculate hashCode Value from fields
            this.hashCodeValue = HASHER.a()
                    .l(macCapabilities, HeMacCapabilities.MAC_HASHER)
                    .l(phyCapabilities, HePhyCapabilities.PHY_HASHER)
                    .l(mcsSet, HeMcsSet.MCS_HASHER)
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
        if (HeCapabilitiesElement.class != obj.getClass()) {
            return false;
        }
        HeCapabilitiesElement other = (HeCapabilitiesElement) obj;
        // Elements in different modes never compare equal, which keeps equals consistent with the
        // two hashCode paths.
        if (other.hasRawBytes != this.hasRawBytes) {
            return false;
        }
        if (this.hasRawBytes) {
            // compare only bytes
            return super.equals(obj);
        }

        // compare fields
        if (this.macCapabilities == null) {
            if (other.macCapabilities != null)
                return false;
        } else if (!this.macCapabilities.equals(other.macCapabilities))
            return false;
        if (this.phyCapabilities == null) {
            if (other.phyCapabilities != null)
                return false;
        } else if (!this.phyCapabilities.equals(other.phyCapabilities))
            return false;
        if (this.mcsSet == null) {
            if (other.mcsSet != null)
                return false;
        } else if (!this.mcsSet.equals(other.mcsSet))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        if (this.hasRawBytes) {
            // hash on bytes
            return super.hashCode();
        } else {
            return this.hashCodeValue;
        }
    }

    /**
     * Parts are separated by the platform line separator. The MAC and PHY parts also end with one,
     * so the output spans several lines.
     */
    @Override
    public String toString() {
        String macCapabilitiesStr = String.valueOf(this.macCapabilities);
        String phyCapabilitiesStr = String.valueOf(this.phyCapabilities);
        String mcsSetStr = String.valueOf(this.mcsSet);
        StringBuilder builder = new StringBuilder();
        builder.append("HECapInformationElement [");
        builder.append("heMacCapabilitiesInformation=");
        builder.append(macCapabilitiesStr);
        builder.append(NEWLINE);
        builder.append(", hePhyCapabilitiesInformation=");
        builder.append(phyCapabilitiesStr);
        builder.append(NEWLINE);
        builder.append(", heSupportedMCSSet=");
        builder.append(mcsSetStr);
        builder.append("]");
        return builder.toString();
    }

}
