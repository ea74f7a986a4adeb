// Stand-in for Guava's Funnel under its renamed name hash.murmur.b_2: k(from, into) = funnel.
package hash.murmur;

public interface b_2<T> {
    void k(T from, d_2 into);
}
