/*
 * Pairs a FileLogger with the ColorSchemeDefault store used for ping data; the constructor rejects
 * a null for either one through the Kotlin null check.
 */
package app.intent2;

import app.diagnostics.FileLogger;
import kotlin.jvm.internal.Intrinsics;
import settings.defaults.ColorSchemeDefault;

public final class PingDataModelHolder {
	public final FileLogger appLogger;
	public final ColorSchemeDefault pingDataModelStore;

	public PingDataModelHolder(FileLogger appLogger, ColorSchemeDefault pingDataModelStore) {
		Intrinsics.checkNotNullParameter(appLogger, "appLogger");
		Intrinsics.checkNotNullParameter(pingDataModelStore, "pingDataModelStore");
		this.appLogger = appLogger;
		this.pingDataModelStore = pingDataModelStore;
	}
}
