// Stand-in for kotlin.collections.CollectionsKt (the Iterables part) under its renamed name me.p_2: delegates to the real class.
package me;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** collectionSizeOrDefault(iterable, 10) */
    public static int w1(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** the iterable itself when it is a collection, else a list copy of it */
    public static <T> Collection<T> x1(Iterable<? extends T> iterable) {
        return iterable instanceof Collection ? (Collection<T>) iterable : CollectionsKt.toList((Iterable<T>) iterable);
    }
}
