package logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The app-wide logger: log(message) writes the message at info level.
 */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog(LoggerFactory.getLogger(AppLog.class));

    public final Logger logger;

    public AppLog(Logger logger) {
        this.logger = logger;
    }

    public static AppLog logger() {
        return INSTANCE;
    }

    public void log(String message) {
        this.logger.info(message);
    }
}
