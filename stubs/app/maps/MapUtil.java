// Stand-in for kotlin.collections.MapsKt.mapCapacity under the renamed name app.maps.MapUtil: delegates to the real class.
package app.maps;

import kotlin.collections.MapsKt;

public final class MapUtil {
    private MapUtil() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
