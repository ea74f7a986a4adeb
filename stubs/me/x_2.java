// Stand-in for kotlin.collections.EmptyMap under its renamed name me.x_2: an empty map that delegates to the real one.
package me;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

public final class x_2<K, V> extends AbstractMap<K, V> implements Serializable {
    public static final x_2 b = new x_2();

    private x_2() {
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return MapsKt.<K, V>emptyMap().entrySet();
    }
}
