/*
 * Wraps an object in a WeakReference so that holding the wrapper does not keep the object alive;
 * the no-argument constructor leaves reference null.
 */
package app.aoa.esp;

import java.lang.ref.WeakReference;

public final class WeakHolder<T> {
    public WeakReference<T> reference;

    public WeakHolder() {
    }

    public WeakHolder(T obj) {
        this.reference = new WeakReference<>(obj);
    }
}
