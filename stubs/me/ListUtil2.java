// Stand-in for kotlin.collections.CollectionsKt (list helpers) under the renamed name me.ListUtil2: delegates to the real class.
package me;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ListUtil2 {
    private ListUtil2() {
    }

    /** toMutableList of a collection */
    public static <T> List<T> copyToMutableList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> Set<T> intersect(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return CollectionsKt.intersect((Iterable<T>) iterable, other);
    }

    public static <T> List<T> minus(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.minus((Iterable<T>) iterable, elements);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> plus(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** sortedWith */
    public static <T> List<T> sorted(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith((Iterable<T>) iterable, comparator);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take((Iterable<T>) iterable, n);
    }

    /** toSet, for a distinct check */
    public static <T> Set<T> toDistinctSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet((Iterable<T>) iterable);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList((Iterable<T>) iterable);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet((Iterable<T>) iterable);
    }
}
