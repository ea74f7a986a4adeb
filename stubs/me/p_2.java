// Stand-in for kotlin.collections.CollectionsKt (the Iterables part) under its renamed name me.p_2: delegates to the real class.
package me;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** collectionSizeOrDefault(iterable, 10) */
    public static int w1(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** flatten: the elements of all the inner iterables, in order, as one list */
    public static <T> List<T> x1(Iterable<? extends Iterable<? extends T>> iterable) {
        return CollectionsKt.flatten((Iterable<Iterable<T>>) (Iterable) iterable);
    }
}
