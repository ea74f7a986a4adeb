/*
 * Keeps a running long total for each string key, in first-insertion order. add starts a missing
 * key at 0 and then adds amount, which may be negative.
 */
package gradient;

import java.util.LinkedHashMap;

import we.o_2;

public final class CounterMap {
  public final LinkedHashMap counts = new LinkedHashMap();

  public final void add(int amount, String key) {
    o_2.f(key, "key");
    int i = amount;
    LinkedHashMap map = this.counts;
    long current = ((Number)(map.get(key) != null ? map.get(key) : (long) 0)).longValue();
    map.put(key, (long)current + (long)i);
  }
}
