package app.spectrum;

import app.diagnostics.FileLogger;

/**
 * Holds the FileLogger it is built with. ProviderModule registers it; nothing in the app looks it
 * up or calls it yet.
 */
public final class SpectrumLogHandler {
    public final FileLogger logger;

    public SpectrumLogHandler(FileLogger logger) {
        this.logger = logger;
    }
}
