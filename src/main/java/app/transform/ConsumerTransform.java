/*
 * Transform that runs a consumer on each value for its side effect and returns the same value
 * unchanged.
 */
package app.transform;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConsumerTransform implements Transform<Object> {

    public ConsumerTransform(Function1<Object, Unit> consumer) {
        this.consumer = consumer;
    }

    @Override
    public Object apply(Object data) {
        this.consumer.invoke(data);
        return data;
    }

    public final Function1<Object, Unit> consumer;
}
