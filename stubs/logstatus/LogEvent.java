// Stand-in for logback-core's StatusBase under its renamed name logstatus.LogEvent: level, origin, message and an optional cause.
package logstatus;

public class LogEvent implements LoggingEvent {
    public final int level;
    public final Object origin;
    public final String message;
    public final Throwable throwable;

    public LogEvent(int level, Object origin, String message, Throwable throwable) {
        this.level = level;
        this.origin = origin;
        this.message = message;
        this.throwable = throwable;
    }

    public LogEvent(int level, Object origin, String message) {
        this(level, origin, message, null);
    }
}
