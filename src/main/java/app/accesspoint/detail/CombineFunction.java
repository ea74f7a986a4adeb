/*
 * Combiner of two RxJava streams that returns both payloads as a kotlin Pair, grouped radios
 * first, as ChannelHandler reads them.
 */
package app.accesspoint.detail;

import app.state4.ChannelState;
import app.state4.GroupedRadiosState;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;

import we.o_2;

/**
 * Pairs the latest grouped radios with the latest channel statistics.
 */
public final class CombineFunction implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        // Any state other than the emitting ones reaching here throws ClassCastException at the
        // cast.
        GroupedRadiosState.Emitting radios = (GroupedRadiosState.Emitting) obj;
        ChannelState.ChannelEmitting channels = (ChannelState.ChannelEmitting) obj2;
        o_2.f(radios, "radios");
        o_2.f(channels, "channels");
        return new Pair<>(radios.groupedRadios, channels.channelStatisticsList);
    }
}
