package app.replay;

import app.diagnostics.FileLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A PingProbe with the thread its PingTask runs on. While disabled, PingResultConsumer turns every
 * result into an empty connectivity intent.
 */
public class PingBuilder extends PingProbe {
    public volatile boolean disabled;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PingBuilder(FileLogger logger) {
        super(logger);
    }
}
