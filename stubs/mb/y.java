// Stand-in for a Koin scope-registry callback under its renamed name mb.y (merged into
// app.sqlite.StatementArgs): b(scope) registers the scope and returns the registry holding it.
package mb;

public interface y {
    q.c b(o_2 scope);
}
