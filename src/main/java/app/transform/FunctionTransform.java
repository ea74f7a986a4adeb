package app.transform;

import functions.UnaryFunction;

/**
 * The result is whatever the wrapped function returns for the input.
 */
public final class FunctionTransform implements Transform<Object> {

    public FunctionTransform(UnaryFunction<Object, Object> function) {
        this.function = function;
    }

    @Override
    public Object apply(Object data) {
        return this.function.invoke(data);
    }

    public final UnaryFunction<Object, Object> function;
}
