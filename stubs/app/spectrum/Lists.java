// Stand-in for kotlin.collections.CollectionsKt.listOf(element) under the renamed name app.spectrum.Lists: delegates to the real class.
package app.spectrum;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
