package logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtraLoggingKt {
    /**
     * The logger named after the source's class.
     */
    public static Logger loggerForSource(Object source) {
        return LoggerFactory.getLogger(source.getClass());
    }
}
