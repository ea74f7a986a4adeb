package matcher;

import logevent.ModelEvent;

import app.logging.Lifecycle;
import app.logging.LogSink;

/**
 * A lifecycle-managed log sink that carries a one-time name and tests model events.
 */
public interface NamedMatcher<E> extends LogSink, Lifecycle {

    /**
     * Sets the name of the Matcher. This method can be called at most once.
     */
    void setName(String v);

    /** @return the name of the Matcher. */
    String getName();

    boolean matches(ModelEvent event);
}
