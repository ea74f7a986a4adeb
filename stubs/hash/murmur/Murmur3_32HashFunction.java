// Stand-in for Guava's package-private Murmur3_32HashFunction: DEFAULT = the real Hashing.murmur3_32_fixed() (seed 0).
package hash.murmur;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

public final class Murmur3_32HashFunction {
    public static final HashFunction DEFAULT = Hashing.murmur3_32_fixed();
}
