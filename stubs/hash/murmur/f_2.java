// Stand-in for Guava's Hashing under its renamed name hash.murmur.f_2: f = murmur3_32 with seed 0.
package hash.murmur;

import com.google.common.hash.Hashing;

public final class f_2 {
    public static final a_2 f = new a_2(Hashing.murmur3_32_fixed());
}
