package app.sqlite;

/**
 * A query that SqlDatabase.query() runs: a() gives its SQL, bind() binds its own arguments.
 */
public interface SqlQuery {
    String a();

    void bind(SqlBinder statement);
}
