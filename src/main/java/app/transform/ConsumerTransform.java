package app.transform;

import functions.UnaryFunction;
import lang.Unit;

public final class ConsumerTransform implements Transform<Object> {

    public ConsumerTransform(UnaryFunction<Object, Unit> consumer) {
        this.consumer = consumer;
    }

    /**
     * Runs the consumer for its side effect, then returns the input unchanged.
     */
    @Override
    public Object apply(Object data) {
        this.consumer.invoke(data);
        return data;
    }

    public final UnaryFunction<Object, Unit> consumer;
}
