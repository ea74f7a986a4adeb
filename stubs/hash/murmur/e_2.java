// Stand-in for Guava's Hashing seed holder under its renamed name hash.murmur.e_2: a = the per-process hash seed.
package hash.murmur;

public final class e_2 {
    public static final int a = (int) System.currentTimeMillis();
}
