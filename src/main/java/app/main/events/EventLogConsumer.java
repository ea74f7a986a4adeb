/*
 * Logs each sidekick disconnected event at error level under the analytics-sk tag, using the
 * event's string form. It keeps no state, so a single shared INSTANCE is exposed.
 */
package app.main.events;

import android.util.Log;

import app.state4.SidekickState;

import io.reactivex.rxjava3.functions.Consumer;

public final class EventLogConsumer<T> implements Consumer<SidekickState.SidekickDisconnected> {

    public static final EventLogConsumer INSTANCE;

    static {
        INSTANCE = new EventLogConsumer<>();
    }

    public void accept(SidekickState.SidekickDisconnected sidekickDisconnected) {
        we.o_2.f(sidekickDisconnected, "it");
        Log.e("analytics-sk", String.valueOf(sidekickDisconnected));
    }
}
