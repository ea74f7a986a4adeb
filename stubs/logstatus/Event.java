// Stand-in for logback-core's Status interface under its renamed name logstatus.Event.
package logstatus;

public interface Event {
}
