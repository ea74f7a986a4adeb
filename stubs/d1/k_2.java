// Stand-in for androidx.room.InvalidationTracker under its renamed name d1.k_2: holds the tables; nothing observes them here.
package d1;

import java.util.Map;

public final class k_2 {
    public final String[] a;

    public k_2(q_2 database, Map shadowTables, Map viewTables, String... tableNames) {
        this.a = tableNames;
    }
}
