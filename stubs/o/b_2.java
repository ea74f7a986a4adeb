// Stand-in for androidx.collection.ArrayMap under its renamed name o.b_2: an insertion-ordered map with indexed access and size field f.
package o;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class b_2<K, V> extends LinkedHashMap<K, V> {
    public int f;

    public b_2() {
    }

    public b_2(int capacity) {
        super(capacity);
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        f = size();
        return old;
    }

    /** keyAt */
    public K h(int index) {
        return new ArrayList<>(keySet()).get(index);
    }

    /** valueAt */
    public V j(int index) {
        return new ArrayList<>(values()).get(index);
    }
}
