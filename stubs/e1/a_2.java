// Stand-in for androidx.room.migration.AutoMigrationSpec under its renamed name e1.a_2.
package e1;

public interface a_2 {
}
