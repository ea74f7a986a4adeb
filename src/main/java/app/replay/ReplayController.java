package app.replay;

import app.diagnostics.FileLogger;

/**
 * The ping controller the DI container supplies (one per container); PingDependencies hands it
 * to the main screen as its PingBuilder.
 */
public final class ReplayController extends PingBuilder {
    public ReplayController(FileLogger logger) {
        super(logger);
    }
}
