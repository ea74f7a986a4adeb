// Stand-in for datatransport's Priority under the renamed name app.event.Priority: the priorities an
// app.event.Event can carry.
package app.event;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
