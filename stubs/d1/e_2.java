// Stand-in for androidx.room.DatabaseConfiguration under its renamed name d1.e_2.
package d1;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class e_2 {
    public final i1.c a;
    public final Context b;
    public final String c;
    public final q_2.b_2 d;
    public final List<Object> e = new ArrayList<>();
    public final List<Object> f = new ArrayList<>();
    public final Executor g;
    public final int h;
    public final boolean i;

    /**
     * Drops transactionExecutor, multiInstanceInvalidation and requireMigration, which Room's
     * class keeps; e and f start empty.
     */
    public e_2(Context context, String name, i1.c openHelperFactory, q_2.b_2 migrationContainer, boolean allowMainThreadQueries,
               int journalMode, j.a_2 queryExecutor, j.a_2 transactionExecutor, boolean multiInstanceInvalidation, boolean requireMigration) {
        this.a = openHelperFactory;
        this.b = context;
        this.c = name;
        this.d = migrationContainer;
        this.g = queryExecutor;
        this.h = journalMode;
        this.i = allowMainThreadQueries;
    }
}
