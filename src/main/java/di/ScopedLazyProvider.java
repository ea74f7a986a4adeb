/*
 * Marker provider type that adds no methods to the injection Provider.
 */
package di;

import javax.inject.Provider;

public interface ScopedLazyProvider<T> extends Provider<T> {
}
