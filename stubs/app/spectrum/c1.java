// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under its renamed name app.spectrum.c1: delegates to the real class.
package app.spectrum;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class c1 {
    private c1() {
    }

    @SafeVarargs
    public static <T> List<T> O(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
