/*
 * An immutable value holding the four channel-width flags of an HE PHY, compared field by field
 * and hashed into a four-bit mask. HASHER holds one shared HePhyChannelWidthsHasher instance.
 */
package app.wifi.he;

/**
 * Channel widths an HE (802.11ax) PHY supports, from the channel-width bits of the HE PHY
 * capabilities.
 */
public final class HePhyChannelWidths {
    public static final HePhyChannelWidthsHasher HASHER = new HePhyChannelWidthsHasher();

    public final boolean support40In24Ghz;
    public final boolean support40And80In5Ghz;
    public final boolean support160Mhz;
    public final boolean support80Plus80Mhz;

    public HePhyChannelWidths(final boolean support40In24Ghz, final boolean support40And80In5Ghz,
                              final boolean support160Mhz, final boolean support80Plus80Mhz) {
        this.support40In24Ghz = support40In24Ghz;
        this.support40And80In5Ghz = support40And80In5Ghz;
        this.support160Mhz = support160Mhz;
        this.support80Plus80Mhz = support80Plus80Mhz;
    }

    @Override
    public boolean equals(final Object obj) {
        // Requires the exact class, so an instance of a subclass never equals this one, and null
        // gives false.
        if (obj == null || obj.getClass() != HePhyChannelWidths.class) {
            return false;
        }
        HePhyChannelWidths other = (HePhyChannelWidths) obj;
        return other.support40In24Ghz == support40In24Ghz
                && other.support40And80In5Ghz == support40And80In5Ghz
                && other.support160Mhz == support160Mhz
                && other.support80Plus80Mhz == support80Plus80Mhz;
    }

    @Override
    public int hashCode() {
        // Each flag owns one bit, giving a value from 0 to 15 that differs for every distinct
        // combination of flags; for example, 40 MHz in 2.4 GHz plus 160 MHz gives 1 | 4 = 5.
        return (support40In24Ghz ? 1 : 0) | (support40And80In5Ghz ? 2 : 0)
                | (support160Mhz ? 4 : 0) | (support80Plus80Mhz ? 8 : 0);
    }

    @Override
    public String toString() {
        return "HePhyChannelWidths{support40In24Ghz=" + support40In24Ghz
                + ", support40And80In5Ghz=" + support40And80In5Ghz
                + ", support160Mhz=" + support160Mhz
                + ", support80Plus80Mhz=" + support80Plus80Mhz + "}";
    }
}
