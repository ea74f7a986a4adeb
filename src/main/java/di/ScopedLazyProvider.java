package di;

import app.di3.Provider;

/**
 * Marker type; only providers of this type are accepted by ScopedProvider.scoped.
 */
public interface ScopedLazyProvider<T> extends Provider<T> {
}
