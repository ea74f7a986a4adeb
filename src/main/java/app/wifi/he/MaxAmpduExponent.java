/*
 * Information element carrying only an optional maximum A-MPDU length exponent, tagged with
 * OperationFactory type 1. Equality and hash read only that Optional, and toString prints unknown
 * when it is empty.
 */
package app.wifi.he;

import hash.murmur.a_2;
import hash.murmur.f_2;
import wifi.elements.InformationElement;
import wifi.elements.OperationFactory;

import java.util.Optional;

public final class MaxAmpduExponent extends InformationElement {
    public static final OperationFactory TYPE_ID = new OperationFactory(1);

    public static final a_2 HASHER = f_2.f;

    public final Optional<Short> maxAmpduExponent;

    /**
     * Constructor of the MAX AMPDU LENGTH EXPONENT information element
     *
     * @param maxAmpduExponent maximum AMPDU length exponent
     */
    public MaxAmpduExponent(final Optional<Short> maxAmpduExponent) {
        this.maxAmpduExponent = maxAmpduExponent;
    }

    @Override
    public boolean equals(final Object specificObject) {
        if (specificObject == null)
            return false;

        if (specificObject.getClass() != MaxAmpduExponent.class)
            return false;

        // Only the Optional is compared; inherited element state plays no part.
        return ((MaxAmpduExponent) specificObject).maxAmpduExponent
                .equals(maxAmpduExponent);
    }

    @Override
    public int hashCode() {
        // An empty Optional hashes as short 0, the same as a present 0, which equals still tells
        // apart.
        return HASHER.a()
                .n(this.maxAmpduExponent.isPresent() ? this.maxAmpduExponent.get().shortValue() : (short) 0).w().b();
    }

    @Override
    public String toString() {
        // Example output: MaxAmpduExponent<MaxAMPDULenghtExponent: 3>.
        return String.format("%s<MaxAMPDULenghtExponent: %s>", MaxAmpduExponent.class.getSimpleName(), this.maxAmpduExponent.isPresent() ? this.maxAmpduExponent.get() : "unknown");
    }
}
