/*
 * Value object for the HE MAC capability that HeCapabilityParser extracts, the optional maximum
 * A-MPDU length exponent. The hash is computed once in the constructor and returned by hashCode,
 * equality compares only the Optional, and HeMacCapabilitiesHasher passes the same Optional's hash
 * into another chain when an enclosing element is hashed.
 */
package app.wifi.he;

import hash.murmur.a_2;
import hash.murmur.f_2;

import java.util.Optional;

/**
 * High efficiency MAC capabilities.
 */
public final class HeMacCapabilities {
    /**
     * Hasher for objects.
     */
    public static final a_2 HASHER = f_2.f;

    /**
     * Hasher for HE MAC capabilities.
     */
    public static final HeMacCapabilitiesHasher MAC_HASHER = new HeMacCapabilitiesHasher();

    public static final String NEWLINE = System.getProperty("line.separator");
    /**
     * the max AMPDU length exponent.
     */
    public final Optional<Short> maxAmpduExponent;

    /**
     * Cached hashcode value.
     */
    public final int hashCodeValue;

    /**
     * Constructor of HE MAC information capabilities.
     *
     * @param maxAmpduExponent the maximum AMPDU exponent.
     */
    public HeMacCapabilities(final Optional<Short> maxAmpduExponent) {
        this.maxAmpduExponent = maxAmpduExponent;
        // Precondition: maxAmpduExponent must be non-null, since its hashCode is called here; pass
        // Optional.empty() for an unknown exponent.
        this.hashCodeValue = HASHER.a()
                .b(maxAmpduExponent.hashCode())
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
        if (HeMacCapabilities.class != obj.getClass()) {
            return false;
        }
        HeMacCapabilities other = (HeMacCapabilities) obj;
        if (this.maxAmpduExponent == null) {
            if (other.maxAmpduExponent != null)
                return false;
        } else if (!this.maxAmpduExponent.equals(other.maxAmpduExponent))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The cached value stays correct because the field is final and both Optional and Short
        // are immutable.
        return this.hashCodeValue;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HEMacCapabilitiesInformation [");
        builder.append("maxAMPDULenghtExponent:");
        builder.append(this.maxAmpduExponent);
        builder.append("]");
        // Each rendering ends with the platform line separator, after the closing bracket.
        builder.append(NEWLINE);
        return builder.toString();
    }
}
