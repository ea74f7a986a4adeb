/*
 * Holds the PhyModeDefault store under the device data model name; the constructor rejects null
 * through the Kotlin null check.
 */
package app.intent2;

import kotlin.jvm.internal.Intrinsics;
import settings.defaults.PhyModeDefault;

public final class DeviceDataModelHolder {
	public final PhyModeDefault deviceDataModelStore;

	public DeviceDataModelHolder(PhyModeDefault deviceDataModelStore) {
		Intrinsics.checkNotNullParameter(deviceDataModelStore, "deviceDataModelStore");
		this.deviceDataModelStore = deviceDataModelStore;
	}
}
