package app.logging;

/**
 * A log sink that can also report its own name.
 */
public interface NamedLogSink extends LogSink {

    /**
     * Gets the name of this log sink.
     *
     * @return the name of this log sink
     */
    String getName();
}
