/*
 * Base filter with a started flag. start sets the flag, stop clears it and q reports it, while
 * subclasses supply evaluate. start is left overridable, but stop and q are final.
 */
package log.filter;

import app.logging.d_2;
import app.logging.g_2;

public abstract class AbstractLifecycleFilter<E> extends d_2 implements g_2 {
    public boolean started = false;

    public abstract void evaluate();

    @Override
    public final boolean q() {
        return this.started;
    }

    @Override
    public void start() {
        this.started = true;
    }

    @Override
    public final void stop() {
        this.started = false;
    }
}
