// Stand-in for kotlin.collections.MapsKt.mapCapacity under the renamed name maps.MapSizing: delegates to the real class.
package maps;

import kotlin.collections.MapsKt;

public final class MapSizing {
    private MapSizing() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
