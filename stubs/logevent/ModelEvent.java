// Stand-in for the event type logback-style matchers test, under the renamed name logevent.ModelEvent; callers only pass it on.
package logevent;

public class ModelEvent {
}
