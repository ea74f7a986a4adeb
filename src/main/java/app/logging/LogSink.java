/*
 * Receiver of log messages that is bound to a LogContext.
 */
package app.logging;

import logcore.LogContext;

public interface LogSink {
    void setContext(LogContext context);

    void error(String message, Throwable exception);

    void info(String message);
}
