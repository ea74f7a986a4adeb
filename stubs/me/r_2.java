// Stand-in for kotlin.collections.CollectionsKt (the MutableCollections part) under its renamed name me.r_2: delegates to the real class.
package me;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    /** addAll */
    public static <T> boolean z1(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
