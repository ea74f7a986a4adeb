package app.model3;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.Pair;

import network.Network2;

/**
 * Lets a pair of grouped access points and the user's network through only while the user is
 * connected, so roaming is looked for on a connected network alone.
 */
public final class ConnectedPairFilter implements Predicate<Pair<?, ?>> {
    public static final ConnectedPairFilter INSTANCE = new ConnectedPairFilter();

    @Override
    public final boolean test(Pair<?, ?> pair) {
        return !we.o_2.a(pair.getSecond(), Network2.DISCONNECTED);
    }
}
