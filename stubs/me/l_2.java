// Stand-in for kotlin.collections.ArraysKt under its renamed name me.l_2: delegates to the real class.
package me;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    /** joinToString with no separator */
    public static String D1(byte[] array, Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }

    /** last */
    public static <T> T E1(T[] array) {
        return ArraysKt.last(array);
    }

    /** plus */
    public static <T> T[] G1(T[] array, T[] elements) {
        return ArraysKt.plus(array, elements);
    }

    /** toList */
    public static <T> List<T> I1(T[] array) {
        return ArraysKt.toList(array);
    }

    /** asList */
    public static <T> List<T> w1(T[] array) {
        return ArraysKt.asList(array);
    }
}
