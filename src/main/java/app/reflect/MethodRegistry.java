/*
 * Holds read-only views of the primary and secondary method maps it is given; writes through these
 * fields fail, but later changes to the backing maps still show.
 */
package app.reflect;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MethodRegistry {
    public final Map<String, Method> primaryMethods;
    public final Map<String, Method> secondaryMethods;

    public MethodRegistry(HashMap allMethods, HashMap primary, HashMap secondary) {
        Collections.unmodifiableMap(allMethods);

        this.primaryMethods = Collections.unmodifiableMap(primary);
        this.secondaryMethods = Collections.unmodifiableMap(secondary);
    }
}
