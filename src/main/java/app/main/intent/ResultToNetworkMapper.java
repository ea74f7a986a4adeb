/*
 * An RxJava Function that only casts each item to Network2. An item of another type throws
 * ClassCastException inside the stream.
 */
package app.main.intent;

import io.reactivex.rxjava3.functions.Function;
import network.Network2;

public final class ResultToNetworkMapper<T, R> implements Function {
    public static final ResultToNetworkMapper instance = new ResultToNetworkMapper<>();

    @Override
    public Object apply(Object it) {
        return (Network2) it;
    }
}
