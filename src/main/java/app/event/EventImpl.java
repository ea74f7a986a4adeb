/*
 * Concrete Event whose code is always null, whose payload is a non-null NetworkIdSetter and whose
 * priority is always HIGHEST.
 */
package app.event;

import id.NetworkIdSetter;

import app.config.Support;

public final class EventImpl<T> extends Event<T> {
    public final Integer code = null;
    public final T payload;
    public final Priority priority;

    @Override
    public final T getPayload() {
        return this.payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any Event, not only EventImpl, and compares through its getters, so another
        // implementation holding the same values counts as equal.
        if (!(obj instanceof Event)) {
            return false;
        }
        Event<?> event = (Event<?>) obj;
        Integer code = this.code;
        // Because code is always null here, only events whose getCode also returns null can match.
        if (code == null ? event.getCode() != null : !code.equals(event.getCode())) {
            return false;
        }
        if (!this.payload.equals(event.getPayload()) || !this.priority.equals(event.getPriority())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        // Each step XORs in 1000003 or a field hash and multiplies by 1000003; the null code
        // contributes 0, so the fold starts at 0 ^ 1000003.
        return (((code == null ? 0 : code.hashCode()) ^ 1000003) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        return Support.newBuilder("Event{code=").append(this.code).append(", payload=").append(this.payload).append(", priority=").append(this.priority).append("}").toString();
    }

    public EventImpl(NetworkIdSetter payload) {
        super();
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = (T) payload;
        this.priority = Priority.HIGHEST;
    }

    @Override
    public final Priority getPriority() {
        return this.priority;
    }

    @Override
    public final Integer getCode() {
        return this.code;
    }
}
