// Stand-in for androidx.room.EntityInsertionAdapter / EntityDeletionOrUpdateAdapter under their renamed name d1.g_2.
package d1;

public abstract class g_2 extends u_2 {
    public g_2(q_2 database) {
        super(database);
    }
}
