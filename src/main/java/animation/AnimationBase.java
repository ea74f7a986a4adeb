/*
 * Holds a public running flag for animations: start sets it, stop clears it, isRunning reads it,
 * and each subclass supplies step, which returns an int.
 */
package animation;

import app.logging.ContextLogger;
import app.logging.Lifecycle;

public abstract class AnimationBase extends ContextLogger implements Lifecycle {
    public boolean running = false;

    @Override
    public final boolean isRunning() {
        return running;
    }

    @Override
    public final void start() {
        this.running = true;
    }

    @Override
    public final void stop() {
        this.running = false;
    }

    public abstract int step();
}
