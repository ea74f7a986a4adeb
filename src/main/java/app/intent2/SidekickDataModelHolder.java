/*
 * Checks that each of its three store arguments is non-null and keeps the ThresholdDefault device
 * info store as its field. A null in any argument fails construction before the field is set.
 */
package app.intent2;

import kotlin.jvm.internal.Intrinsics;
import settings.defaults.OverlayDefault;
import settings.defaults.ThresholdDefault;
import settings.defaults.TimeRangeDefault;

public final class SidekickDataModelHolder {
	public final ThresholdDefault sidekickDeviceInfoDataModelStore;

	public SidekickDataModelHolder(ThresholdDefault sidekickDeviceInfoDataModelStore, TimeRangeDefault sidekickBatteryModelStore,
			OverlayDefault sidekickTemperatureModelStore) {
		Intrinsics.checkNotNullParameter(sidekickDeviceInfoDataModelStore, "sidekickDeviceInfoDataModelStore");
		Intrinsics.checkNotNullParameter(sidekickBatteryModelStore, "sidekickBatteryModelStore");
		Intrinsics.checkNotNullParameter(sidekickTemperatureModelStore, "sidekickTemperatureModelStore");
		this.sidekickDeviceInfoDataModelStore = sidekickDeviceInfoDataModelStore;
	}
}
