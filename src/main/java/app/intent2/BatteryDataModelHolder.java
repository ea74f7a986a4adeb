/*
 * Holds the SecurityDefault store under the battery data model name; a null argument fails at
 * construction through the Kotlin null check.
 */
package app.intent2;

import kotlin.jvm.internal.Intrinsics;
import settings.defaults.SecurityDefault;

public final class BatteryDataModelHolder {
	public final SecurityDefault batteryDataModelStore;

	public BatteryDataModelHolder(SecurityDefault batteryDataModelStore) {
		Intrinsics.checkNotNullParameter(batteryDataModelStore, "batteryDataModelStore");
		this.batteryDataModelStore = batteryDataModelStore;
	}
}
