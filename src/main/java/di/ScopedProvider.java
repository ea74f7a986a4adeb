/*
 * Memoises another provider. The first get calls the delegate under this object's lock, caches the
 * result in a volatile field and drops the delegate; later gets return the cached value without
 * locking. UNINITIALIZED is a sentinel, so a null result is cached too.
 */
package di;

import javax.inject.Provider;

import dagger.Lazy;

public final class ScopedProvider<T> extends Object implements Provider<T>, Lazy<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> provider;

    public ScopedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    /**
     * Wraps the given provider in a new caching instance.
     */
    public static Provider scoped(ScopedLazyProvider provider) {
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        return new ScopedProvider<>(provider);
    }

    public static void checkRecursion(Object obj, Object obj2) {
        if ((obj != UNINITIALIZED) && obj != obj2) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + obj2 + ". This is likely due to a circular dependency.");
        }
    }

    // double-checked initialisation; the provider is released once the instance is cached
    @Override
    public final T get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.provider.get();
                    // Java locks are reentrant, so through a circular dependency this thread can
                    // call get again and set instance before the outer call returns.
                    // checkRecursion then throws if the two results are different objects.
                    checkRecursion(this.instance, result);
                    this.instance = result;
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
