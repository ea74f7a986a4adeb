// Stand-in for Koin's Scope (org.koin.core.scope.Scope), the lookup side of the app's small DI
// container; sg.Scope and sg.b_2 are its renamed names and extend it, so one object passes all casts.
package org.koin.core.scope;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class Scope {
    public final sg.c definition;
    private final Map<lg.a_2, Object> singles = new HashMap<>();

    public Scope(sg.c definition) {
        this.definition = definition;
    }

    /** Resolves the class: a single is made once, a factory on each call. Qualifier is unused. */
    public Object a(Object qualifier, KClass clazz, Function0 parameters) {
        lg.a_2 bean = definition.definitions.get(clazz);
        if (bean == null) {
            throw new IllegalStateException("No definition found for class:'" + clazz + "'. Check your definitions!");
        }
        qg.a_2 params = parameters == null ? new qg.a_2() : (qg.a_2) parameters.invoke();
        if (!bean.isSingle()) {
            return bean.definition.invoke(this, params);
        }
        synchronized (singles) {
            if (!singles.containsKey(bean)) {
                singles.put(bean, bean.definition.invoke(this, params));
            }
            return singles.get(bean);
        }
    }

    public Object get(Object qualifier, KClass clazz, Function0 parameters) {
        return a(qualifier, clazz, parameters);
    }

    public Object resolve(Object qualifier, KClass clazz, Function0 parameters) {
        return a(qualifier, clazz, parameters);
    }
}
