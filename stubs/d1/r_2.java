// Stand-in for androidx.room.RoomOpenHelper under its renamed name d1.r_2: creates the schema on first open and checks it on every open.
package d1;

public final class r_2 {
    public final e_2 configuration;
    public final a_2 delegate;

    public r_2(e_2 configuration, a_2 delegate) {
        this.configuration = configuration;
        this.delegate = delegate;
    }

    /** onCreate: the schema check's expected tables are created as it reads them (f1.d_2.a). */
    public void b(i1.a_2 db) {
        db.creating = true;
        try {
            c(db);
        } finally {
            db.creating = false;
        }
    }

    /** onOpen: the schema must match what the database class expects. */
    public void c(i1.a_2 db) {
        b_2 result = delegate.a(db);
        if (!result.b) {
            throw new IllegalStateException("Schema does not match the expected tables: " + result.a);
        }
    }

    public interface a_2 {
        b_2 a(i1.a_2 db);
    }

    public static final class b_2 {
        public final String a;
        public final boolean b;

        public b_2(String expectedFoundMsg, boolean isValid) {
            this.a = expectedFoundMsg;
            this.b = isValid;
        }
    }
}
