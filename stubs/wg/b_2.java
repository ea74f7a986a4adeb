// Stand-in for org.slf4j.Logger under its renamed name wg.b_2: a() = isDebugEnabled, f(String) = debug; delegates to the real logger.
package wg;

import org.slf4j.Logger;

public final class b_2 {
    private final Logger logger;

    b_2(Logger logger) {
        this.logger = logger;
    }

    public boolean a() {
        return logger.isDebugEnabled();
    }

    public void f(String message) {
        logger.debug(message);
    }
}
