// Stand-in for kotlin.collections.MapsKt.toMap(Pair[]) under the renamed name app.collect.ListUtil: delegates to the real class.
package app.collect;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ListUtil {
    private ListUtil() {
    }

    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.toMap(pairs);
    }
}
