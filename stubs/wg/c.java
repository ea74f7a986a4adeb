// Stand-in for org.slf4j.LoggerFactory under its renamed name wg.c: b(Class) = getLogger, wrapped in wg.b_2.
package wg;

import org.slf4j.LoggerFactory;

public final class c {
    private c() {
    }

    public static b_2 b(Class<?> clazz) {
        return new b_2(LoggerFactory.getLogger(clazz));
    }
}
