// Stand-in for kotlin.collections.CollectionsKt (the MutableCollections part) under its renamed name me.r_2: delegates to the real class.
package me;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    /** addAll, with the elements first and the collection they go into second, as every caller passes them */
    public static <T> boolean z1(Iterable<? extends T> elements, Collection<? super T> collection) {
        return CollectionsKt.addAll(collection, elements);
    }
}
