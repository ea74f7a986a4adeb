/*
 * A single step that maps a value to another value of the same type.
 */
package app.transform;

public interface Transform<T> {
    T apply(T data);
}
