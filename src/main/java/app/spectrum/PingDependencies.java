/*
 * Groups the logger, the ping data holder and the ping builder that PingResultConsumer reads, and
 * rejects null for any of them.
 */
package app.spectrum;

import app.diagnostics.FileLogger;
import app.intent2.PingDataModelHolder;
import app.replay.PingBuilder;

import we.Intrinsics;

public final class PingDependencies {
    public final PingBuilder pingBuilder;
    public final PingDataModelHolder pingDataIntentFactory;
    public final FileLogger appLogger;

    public PingDependencies(final FileLogger appLogger, final PingDataModelHolder pingDataIntentFactory, final PingBuilder pingBuilder) {
        // Every argument is checked before any field is assigned, so a null aborts construction
        // with no field set.
        Intrinsics.checkNotNullParameter(appLogger, "appLogger");
        Intrinsics.checkNotNullParameter(pingDataIntentFactory, "pingDataIntentFactory");
        Intrinsics.checkNotNullParameter(pingBuilder, "pingBuilder");
        this.appLogger = appLogger;
        this.pingDataIntentFactory = pingDataIntentFactory;
        this.pingBuilder = pingBuilder;
    }
}
