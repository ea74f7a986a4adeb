// Stand-in for logback-core's InfoStatus under its renamed name logstatus.StatusEvent: origin and message.
package logstatus;

public class StatusEvent implements LoggingEvent {
    public final Object origin;
    public final String message;

    public StatusEvent(Object origin, String message) {
        this.origin = origin;
        this.message = message;
    }
}
