// Stand-in for a Koin scope registry under its renamed name q.c (reached only from
// app.sqlite.StatementArgs): d() gives the registry, h(id, scope) saves a scope under its id, and
// field d is the map of registered scope ids.
package q;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c {
    public final Map<String, mb.o_2> scopes = new ConcurrentHashMap<>();
    public Object d = new ConcurrentHashMap<String, Object>();

    public c d() {
        return this;
    }

    public void h(String scopeID, mb.o_2 scope) {
        scopes.put(scopeID, scope);
    }
}
