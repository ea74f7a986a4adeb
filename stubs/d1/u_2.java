// Stand-in for androidx.room.SharedSQLiteStatement under its renamed name d1.u_2: compiles the subclass's SQL unchanged.
package d1;

public abstract class u_2 {
    public final q_2 database;

    public u_2(q_2 database) {
        this.database = database;
    }

    /** createQuery */
    public abstract String b();

    /** acquire */
    public h1.f_2 a() {
        database.b();
        return database.db().compile(b());
    }

    /** release */
    public void c(h1.f_2 statement) {
        ((i1.a_2.Statement) statement).statement.close();
    }
}
