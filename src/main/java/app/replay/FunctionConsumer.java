/*
 * Adapts a Kotlin one-argument function to java.util.function.Consumer, so each accepted value is
 * passed to the wrapped function and its result is discarded.
 */
package app.replay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.Consumer;

public final class FunctionConsumer implements Consumer
{
    public final Function1 function;
    public final int index;

    public FunctionConsumer(final Function1 function, final int index) {
        super();
        this.index = index;
        this.function = function;
    }

    @Override
    public final void accept(Object object) {
        // Throws before any call if the wrapped function is null.
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(object);
    }
}
