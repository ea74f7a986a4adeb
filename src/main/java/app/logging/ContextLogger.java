/*
 * Log sink that wraps messages into events and hands them to the appender of a context that can be
 * set only once. Each event is tagged with a source: the given sink, or this logger itself when
 * built without one. Until a context is set, events are dropped, and a notice is printed to
 * standard output only for the first drop.
 */
package app.logging;

import logcore.Appender;
import logcore.LogContext;
import logstatus.Event;
import logstatus.LogEvent;
import logstatus.LoggingEvent;
import logstatus.StatusEvent;

public class ContextLogger implements LogSink {
    public final LogSink sink;

    public LogContext context;
    public int noContextCount = 0;

    public ContextLogger(LogSink sink) {
        this.sink = sink;
    }

    public ContextLogger() {
        this.sink = this;
    }

    @Override
    public void setContext(LogContext context) {
        // Setting the same context again does nothing; only a different context throws.
        if (this.context == null) {
            this.context = context;
        } else if (this.context != context) {
            throw new IllegalStateException("Context has been already set");
        }
    }

    @Override
    public final void error(String message, Throwable exception) {
        // Error events use level 2, while warn uses level 1 and info uses level 0.
        append(new LogEvent(2, sink, message, exception));
    }

    @Override
    public final void info(String string) {
        append(new LogEvent(0, sink, string));
    }

    public final void status(String string) {
        append(new StatusEvent(sink, string));
    }

    public final void warn(String string) {
        append(new LogEvent(1, sink, string));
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
}
