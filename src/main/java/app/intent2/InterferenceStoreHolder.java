package app.intent2;

import app.diagnostics.FileLogger;
import kotlin.jvm.internal.Intrinsics;
import settings.defaults.FilterDefault;

/**
 * Exposes a FilterDefault store through a final public field. Construction throws if either the
 * logger or the store argument is null.
 */
public final class InterferenceStoreHolder {
    public final FilterDefault interferenceStore;

    public InterferenceStoreHolder(FileLogger appLogger, FilterDefault interferenceEventModelStore) {
        Intrinsics.checkNotNullParameter(appLogger, "appLogger");
        Intrinsics.checkNotNullParameter(interferenceEventModelStore, "interferenceEventModelStore");
        this.interferenceStore = interferenceEventModelStore;
    }
}
