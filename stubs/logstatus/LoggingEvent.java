// Stand-in for logback-core's Status type as appenders take it, under its renamed name logstatus.LoggingEvent.
package logstatus;

public interface LoggingEvent extends Event {
}
