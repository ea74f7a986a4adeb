/*
 * A lifecycle component that does nothing: start and stop are empty, and it always reports that it
 * is not running. Of the three, only start can be overridden.
 */
package app.lifecycle;

import component.ComponentDelegate;

public class StubComponent<E> extends BaseComponent<E> {
    public ComponentDelegate delegate;

    @Override
    public void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final boolean isRunning() {
        return false;
    }
}
