/*
 * Event kinds; InterferenceEvent maps codes 0, 1, 2 to UP, DOWN, ACTIVE.
 */
package spectrum.event;

public enum EventType {
    UP, DOWN, ACTIVE
}
