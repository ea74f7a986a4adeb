/*
 * RxJava function that takes a kotlin Pair and returns an Observable emitting only the pair's
 * first value, dropping the second.
 */
package app.spectrum;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class ConnectivityFlagMapper<T, R> implements Function {

    public static final ConnectivityFlagMapper instance = new ConnectivityFlagMapper();

    @Override
    public final Object apply(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        return Observable.just(pair.getFirst());
    }

}
