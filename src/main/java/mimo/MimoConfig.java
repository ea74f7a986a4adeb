/*
 * Holds a MIMO setup as immutable values: optional first and second chain counts plus two stream
 * counts. Each constructor fills the fields and then computes the hash once, so hashCode only
 * returns the stored value. equals compares class and all four fields, and toString prints absent
 * chains as NA.
 */
package mimo;

import java.io.Serializable;
import java.util.Optional;

import hash.murmur.a_2;
import hash.murmur.e_2;
import hash.murmur.f_2;

public class MimoConfig {
    public final Optional<Integer> firstChains;
    public final Optional<Integer> secondChains;
    public final int hashValue;

    public final int streamsX;
    public final int streamsY;

    public static final EmptyMimoConfig EMPTY;

    public static final a_2 hasher;

    public MimoConfig(int streamsX, int streamsY) {
        this.firstChains = Optional.empty();
        this.secondChains = Optional.empty();
        this.streamsX = streamsX;
        this.streamsY = streamsY;
        this.hashValue = computeHash();
    }

    public MimoConfig(int firstChains, int secondChains, int streamsX, int streamsY) {
        this.firstChains = Optional.of(firstChains);
        this.secondChains = Optional.of(secondChains);
        this.streamsX = streamsX;
        this.streamsY = streamsY;
        this.hashValue = computeHash();
    }

    /**
     * Must run after every field is set, which both constructors do. Absent chains hash as 0, so
     * MimoConfig(2, 2) and MimoConfig(0, 0, 2, 2) share a hash yet are not equal, because
     * Optional.empty differs from Optional.of(0).
     */
    public final int computeHash() {
        return hasher.a()
                .b(firstChains.isPresent() ? firstChains.get().intValue() : 0)
                .b(secondChains.isPresent() ? secondChains.get().intValue() : 0)
                .b(streamsX)
                .b(streamsY)
                .w()
                .b();
    }

    public boolean isValid() {
        // Only stream counts matter, so 2x0 is invalid whatever the chains are.
        return streamsX > 0 && streamsY > 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) return false;
        // Requiring the exact same class means an EmptyMimoConfig never equals a plain MimoConfig
        // with identical fields.
        if (other.getClass() != getClass()) return false;

        MimoConfig otherConfig = (MimoConfig) other;
        return firstChains.equals(otherConfig.firstChains)
                && secondChains.equals(otherConfig.secondChains)
                && streamsX == otherConfig.streamsX
                && streamsY == otherConfig.streamsY;
    }

    @Override
    public final int hashCode() {
        return hashValue;
    }

    @Override
    public final String toString() {
        Serializable firstChainsValue = firstChains.isPresent() ? firstChains.get() : "NA";
        Serializable secondChainsValue = secondChains.isPresent() ? secondChains.get() : "NA";
        // Gives MIMO(NAxNA:2x2) for the two-argument constructor and MIMO(4x4:2x2) when chains are
        // present.
        return "MIMO(" + firstChainsValue + "x" + secondChainsValue + ":" + streamsX + "x" + streamsY + ")";
    }

    static {
        int seed = e_2.a;
        // hasher must be assigned before EMPTY is built, because every constructor calls
        // computeHash, which reads it. In the reverse order it would still be null at that point.
        hasher = f_2.f;
        EMPTY = new EmptyMimoConfig();
        new MimoConfig(1, 1, 1, 1);
    }
}
