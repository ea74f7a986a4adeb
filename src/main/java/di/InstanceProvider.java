/*
 * Hands out one value fixed at construction through both provider and lazy interfaces; every get
 * returns it.
 */
package di;

import dagger.Lazy;

public final class InstanceProvider<T> extends Object implements ScopedLazyProvider<T>, Lazy<T> {
    public final T instance;

    public InstanceProvider(T t) {
        this.instance = t;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
