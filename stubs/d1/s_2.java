// Stand-in for androidx.room.RoomSQLiteQuery under its renamed name d1.s_2: a query's SQL and its bound arguments.
package d1;

public final class s_2 {
    public final String a;
    public final Object[] b;

    private s_2(int argCount, String sql) {
        this.a = sql;
        this.b = new Object[argCount];
    }

    /** acquire */
    public static s_2 g(int argCount, String sql) {
        return new s_2(argCount, sql);
    }

    public void t(int index, String value) {
        b[index - 1] = value;
    }

    public void D(int index) {
        b[index - 1] = null;
    }

    /** release */
    public void h() {
    }
}
