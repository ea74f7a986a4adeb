// Stand-in for kotlin.collections.CollectionsKt (toList, flatten) under the renamed name me.CollectionUtil: delegates to the real class.
package me;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** a list copy of the elements */
    public static <T> Collection<T> copyOf(Iterable<? extends T> iterable) {
        return CollectionsKt.toList((Iterable<T>) iterable);
    }

    /** flatten */
    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterables) {
        return CollectionsKt.flatten((Iterable<Iterable<T>>) iterables);
    }
}
