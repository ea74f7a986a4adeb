// Stand-in for Koin's BeanDefinition under its renamed name lg.a_2: one definition, kind 1 = single
// (made once per container), kind 2 = factory (made on each lookup).
package lg;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public class a_2<T> {
    public final sg.c scopeDefinition;
    public final KClass primaryType;
    public final Function2 definition;
    public final int kind;
    public final b_2 options;

    public a_2(sg.c scopeDefinition, KClass primaryType, Function2 definition, int kind, b_2 options) {
        this.scopeDefinition = scopeDefinition;
        this.primaryType = primaryType;
        this.definition = definition;
        this.kind = kind;
        this.options = options;
    }

    public boolean isSingle() {
        return kind == 1;
    }
}
