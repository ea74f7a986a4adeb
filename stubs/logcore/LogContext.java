// Stand-in for logback-core's Context under its renamed name logcore.LogContext; callers read only its appender.
package logcore;

public class LogContext {
    public Appender appender;
}
