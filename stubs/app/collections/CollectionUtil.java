// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the renamed name app.collections.CollectionUtil: delegates to the real class.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** collectionSizeOrDefault(iterable, 10) */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
