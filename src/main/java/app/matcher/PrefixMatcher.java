package app.matcher;

import java.util.Iterator;
import java.util.List;

public abstract class PrefixMatcher {
    public abstract long mask();

    public abstract List<Long> prefixes();

    // Each prefix is compared against the id above its low 24 bits, under the mask.
    public final boolean matches(long id) {
        Iterator<Long> iterator = prefixes().iterator();
        while (iterator.hasNext()) {
            long prefix = ((Number) iterator.next()).longValue() << 24;
            long mask = mask();
            if ((prefix & mask) == (mask & id)) {
                return true;
            }
        }
        return false;
    }
}
