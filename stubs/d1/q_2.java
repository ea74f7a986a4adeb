// Stand-in for androidx.room.RoomDatabase under its renamed name d1.q_2: opens the database through its open helper and brackets DAO work in transactions.
package d1;

import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public abstract class q_2 {
    /** allowMainThreadQueries */
    public boolean b;
    public h1.c c;
    public final k_2 d;
    public Executor e;
    public List<Object> f;
    public final Map<Class<?>, e1.a_2> g = new HashMap<>();
    public final Map<Class<?>, Object> j = new HashMap<>();

    public q_2() {
        d = d();
    }

    public abstract k_2 d();

    public abstract h1.c e(e_2 configuration);

    public abstract List f();

    public abstract Set<Class<? extends e1.a_2>> g();

    public abstract Map<Class<?>, List<Class<?>>> h();

    /** Unwraps an open helper to the given type, or null. */
    public static <T> T m(Class<T> type, h1.c helper) {
        return type.isInstance(helper) ? type.cast(helper) : null;
    }

    public i1.a_2 db() {
        return ((i1.b_2) c).a();
    }

    /** assertNotMainThread */
    public void b() {
        if (!b && Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** beginTransaction */
    public void c() {
        b();
        db().db.beginTransaction();
    }

    /** setTransactionSuccessful */
    public void l() {
        db().db.setTransactionSuccessful();
    }

    /** endTransaction */
    public void j() {
        db().db.endTransaction();
    }

    /** MigrationContainer */
    public static class b_2 {
        public final HashMap<Integer, TreeMap<Integer, e1.b_2>> a = new HashMap<>();
    }
}
