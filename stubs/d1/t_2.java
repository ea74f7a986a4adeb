// Stand-in for androidx.room.SQLiteCopyOpenHelper under its renamed name d1.t_2 (never built here).
package d1;

public final class t_2 {
    public e_2 b;
}
