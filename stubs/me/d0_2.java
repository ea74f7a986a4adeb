// Stand-in for kotlin.collections.SetsKt under its renamed name me.d0_2: delegates to the real class.
package me;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class d0_2 {
    private d0_2() {
    }

    /** minus */
    public static <T> Set<T> O0(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus((Set<T>) set, elements);
    }
}
