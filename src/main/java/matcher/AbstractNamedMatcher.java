/*
 * Base for matchers: the name can be set only once, and start and stop set the running flag. start
 * is not final, so subclasses may extend it; matches is left to subclasses.
 */
package matcher;

import app.logging.ContextLogger;

public abstract class AbstractNamedMatcher<E> extends ContextLogger implements NamedMatcher<E> {
    public String name;
    public boolean running;

    @Override
    public final void setName(String name) {
        // A second setName throws even when the value is the same. Setting null leaves the name
        // unset, so a later call still succeeds.
        if (this.name != null) {
            throw new IllegalStateException("name has been already set");
        }
        this.name = name;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean isRunning() {
        return running;
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public final void stop() {
        running = false;
    }
}
