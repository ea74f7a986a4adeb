// Stand-in for Guava's Hasher/PrimitiveSink under its renamed name hash.murmur.d_2: b = putInt, n = putShort, a_6 = putBoolean, l = putObject, w() = hash (its b() = asInt); delegates to a real Guava Hasher.
package hash.murmur;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;

public final class d_2 {
    public final Hasher hasher;

    public d_2(Hasher hasher) {
        this.hasher = hasher;
    }

    public d_2 b(int value) {
        hasher.putInt(value);
        return this;
    }

    public d_2 n(short value) {
        hasher.putShort(value);
        return this;
    }

    public d_2 a_6(boolean value) {
        hasher.putBoolean(value);
        return this;
    }

    public <T> d_2 l(T instance, b_2<? super T> funnel) {
        funnel.k(instance, this);
        return this;
    }

    public Code w() {
        return new Code(hasher.hash());
    }

    /** Guava's HashCode as the callers read it: b() = asInt. */
    public static final class Code {
        public final HashCode hashCode;

        public Code(HashCode hashCode) {
            this.hashCode = hashCode;
        }

        public int b() {
            return hashCode.asInt();
        }
    }
}
