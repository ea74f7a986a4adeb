/*
 * Abstract value type exposing an Integer code, a payload and a Priority.
 */
package app.event;

import com.google.auto.value.AutoValue;

@AutoValue public abstract class Event<T> {
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();
}
