// Stand-in for logback-core's listener type under its renamed name logcore.Listener; callers only hold it in lists.
package logcore;

public interface Listener<E> {
}
