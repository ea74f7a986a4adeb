// Stand-in for kotlin.collections.CollectionsKt.listOf under the renamed name collections.Lists: delegates to the real class.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
