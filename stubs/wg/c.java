// Stand-in for org.slf4j.LoggerFactory under its renamed name wg.c: b(Class) = getLogger.
package wg;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class c {
    private c() {
    }

    public static Logger b(Class<?> clazz) {
        return LoggerFactory.getLogger(clazz);
    }
}
