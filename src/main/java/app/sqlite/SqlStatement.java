/*
 * Compiled statement that accepts bound parameters, then runs either as an insert or as an
 * update/delete.
 */
package app.sqlite;

public interface SqlStatement extends SqlBinder {
    long executeInsert();

    int executeUpdateDelete();
}
