// Stand-in for kotlin.collections.MapsKt under its renamed name cf.k_2: delegates to the real class.
package cf;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class k_2 {
    private k_2() {
    }

    /** mapOf */
    public static <K, V> Map<K, V> O0(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** toMap */
    public static <K, V> Map<K, V> P0(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
