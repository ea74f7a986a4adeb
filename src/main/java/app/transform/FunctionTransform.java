/*
 * Transform that replaces each value with the result of applying the wrapped function to it.
 */
package app.transform;

import kotlin.jvm.functions.Function1;

public final class FunctionTransform implements Transform {

    public FunctionTransform(Function1<Object, Object> function) {
        this.function = function;
    }

    @Override
    public Object apply(Object data) {
        return this.function.invoke(data);
    }

    public final Function1<Object, Object> function;
}
