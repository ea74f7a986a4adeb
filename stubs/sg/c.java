// Stand-in for Koin's ScopeDefinition under its renamed name sg.c: the definitions of a scope,
// keyed by the class they supply.
package sg;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.reflect.KClass;

public class c {
    public final Map<KClass, lg.a_2> definitions = new LinkedHashMap<>();

    /** Saves the definition under its class (Koin's save(); called as a static through an instance). */
    public static void a(c scopeDefinition, lg.a_2 definition) {
        scopeDefinition.definitions.put(definition.primaryType, definition);
    }
}
