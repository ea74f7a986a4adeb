// Stand-in for Guava's HashFunction under its renamed name hash.murmur.a_2: a() = newHasher; delegates to the real Guava function.
package hash.murmur;

import com.google.common.hash.HashFunction;

public final class a_2 {
    public final HashFunction function;

    public a_2(HashFunction function) {
        this.function = function;
    }

    public d_2 a() {
        return new d_2(function.newHasher());
    }
}
