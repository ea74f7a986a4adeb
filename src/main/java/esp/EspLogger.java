package esp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logger of the device (ESP) link.
 */
public final class EspLogger {
    public static final Logger LOGGER = LoggerFactory.getLogger(EspLogger.class);

    public static Logger logger() {
        return LOGGER;
    }
}
