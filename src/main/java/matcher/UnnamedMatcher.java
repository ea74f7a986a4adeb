/*
 * A lifecycle that never runs: start only passes an info message saying matchers must be named,
 * stop does nothing, and isRunning is always false.
 */
package matcher;

import app.logging.ContextLogger;
import app.logging.Lifecycle;

public final class UnnamedMatcher extends ContextLogger implements Lifecycle {

    @Override
    public final boolean isRunning() {
        return false;
    }

    @Override
    public final void start() {
        info("All Matcher objects must be named");
    }

    @Override
    public final void stop() {
    }
}
