// Stand-in for kotlin.collections.EmptyMap under the renamed name app.lookups.Lookups: EMPTY_MAP is
// the real empty map.
package app.lookups;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class Lookups {
    public static final Map EMPTY_MAP = MapsKt.emptyMap();

    private Lookups() {
    }
}
