// Stand-in for androidx.room.migration.Migration under its renamed name e1.b_2.
package e1;

public abstract class b_2 {
}
