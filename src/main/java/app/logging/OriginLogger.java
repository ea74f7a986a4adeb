/*
 * Log sink that stamps info and error events with the object returned by getOrigin and sends them
 * to the context's appender. The context may be supplied at construction. Without a context it
 * drops each event, printing a notice to standard output only for the first.
 */
package app.logging;

import logcore.Appender;
import logcore.LogContext;
import logstatus.Event;
import logstatus.LogEvent;
import logstatus.LoggingEvent;

public class OriginLogger implements LogSink {
    public final Object origin;
    public LogContext context;
    public int noContextCount = 0;

    public OriginLogger(LogContext context, Object origin) {
        this.context = context;
        this.origin = origin;
    }

    @Override
    public final void setContext(LogContext context) {
        // A null context from the constructor can be filled in later; only a different non-null
        // context throws.
        if (this.context == null) {
            this.context = context;
        } else if (this.context != context) {
            throw new IllegalStateException("Context has been already set");
        }
    }

    @Override
    public final void error(String message, Throwable exception) {
        append(new LogEvent(2, getOrigin(), message, exception));
    }

    @Override
    public final void info(String string) {
        append(new LogEvent(0, getOrigin(), string));
    }

    public final void append(Event event) {
        if (this.context == null) {
            if (noContextCount++ == 0) {
                System.out.println("LOGBACK: No context given for " + this);
            }
            return;
        }

        Appender appender = this.context.appender;
        if (appender != null) {
            appender.append((LoggingEvent) event);
        }
    }

    public Object getOrigin() {
        return origin;
    }
}
