// Stand-in for kotlin.collections.MapsKt.mapOf under the renamed name collections.ListUtil: delegates to the real class.
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ListUtil {
    private ListUtil() {
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
