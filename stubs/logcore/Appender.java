// Stand-in for logback-core's StatusManager under its renamed name logcore.Appender: append(event) takes one status event.
package logcore;

import logstatus.LoggingEvent;

public interface Appender {
    void append(LoggingEvent event);
}
