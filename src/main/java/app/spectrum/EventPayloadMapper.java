/*
 * RxJava mapper that reduces each InterferenceDetectionEvent to its frequencyBand, so downstream
 * operators see only the band the event concerns.
 */
package app.spectrum;

import io.reactivex.rxjava3.functions.Function;

import app.domain.interference.InterferenceDetectionEvent;

public final class EventPayloadMapper<T, R> implements Function {

    public static final EventPayloadMapper instance = new EventPayloadMapper();

    @Override
    public final Object apply(Object obj) {
        InterferenceDetectionEvent event = (InterferenceDetectionEvent) obj;
        return event.frequencyBand;
    }

}
