// Stand-in for kotlin.collections.CollectionsKt (the _Collections part) under its renamed name me.t_2: delegates to the real class.
package me;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Static helpers over lists and iterables. Most pass straight to Kotlin's CollectionsKt, so they
 * give the same results and throw the same errors. The plus and toMutableList helpers build an
 * ArrayList themselves, copying the collection first, which matches what Kotlin returns for those
 * calls.
 */
public final class t_2 {
    private t_2() {
    }

    /** contains */
    public static <T> boolean B1(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** first */
    public static <T> T C1(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** first of a list */
    public static <T> T D1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull of a list */
    public static <T> T E1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull */
    public static <T> T F1(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** intersect */
    public static <T> Set<T> G1(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return CollectionsKt.intersect((Iterable<T>) iterable, other);
    }

    /** last */
    public static <T> T J1(Iterable<? extends T> iterable) {
        return CollectionsKt.last(iterable);
    }

    /** last of a list */
    public static <T> T K1(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** plus */
    public static <T> ArrayList<T> L1(Collection<? extends T> collection, Iterable<? extends T> elements) {
        ArrayList<T> result = new ArrayList<>(collection);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /** sorted */
    public static <T extends Comparable<? super T>> List<T> N1(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted((Iterable<T>) iterable);
    }

    /** sortedWith */
    public static <T> List<T> O1(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith((Iterable<T>) iterable, comparator);
    }

    /** subtract */
    public static <T> Set<T> P1(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return CollectionsKt.subtract((Iterable<T>) iterable, other);
    }

    /** take */
    public static <T> List<T> Q1(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take((Iterable<T>) iterable, n);
    }

    /** takeLast */
    public static <T> List<T> R1(List<? extends T> list, int n) {
        return CollectionsKt.takeLast((List<T>) list, n);
    }

    /** toList */
    public static <T> List<T> U1(Iterable<? extends T> iterable) {
        return CollectionsKt.toList((Iterable<T>) iterable);
    }

    /** toMutableList of a collection */
    public static <T> ArrayList<T> V1(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** toMutableSet */
    public static <T> Set<T> X1(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet((Iterable<T>) iterable);
    }

    /** toSet */
    public static <T> Set<T> Y1(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet((Iterable<T>) iterable);
    }
}
