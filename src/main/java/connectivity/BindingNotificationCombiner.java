/*
 * Combines a row binding and a signal offset state into a kotlin.Pair, binding first.
 * ConnectivityUpdateConsumer later reads the second element of such a pair. An input of another
 * type fails its cast with ClassCastException.
 */
package connectivity;

import io.reactivex.rxjava3.functions.BiFunction;

import binding.AccessPointRowBinding;

import app.state4.SignalOffsetState;

public final class BindingNotificationCombiner implements BiFunction {
    @Override
    public final Object apply(Object o, Object o1) {
        AccessPointRowBinding binding = (AccessPointRowBinding) o;
        SignalOffsetState.SignalOffsetEnabled notification = (SignalOffsetState.SignalOffsetEnabled) o1;
        we.o_2.f(binding, "binding");
        we.o_2.f(notification, "notification");
        return new kotlin.Pair<>(binding, notification);
    }
}
