/*
 * Maps each UpdateState event to a reducer and publishes it on the firmware update store's intent
 * stream. Singleton events are matched by equality and data-carrying events by type; the latter
 * get a fresh reducer holding the event. The reducer, not the event name, decides the next
 * FirmwareState: e.g. Downloading leads to FirmwareInstalling, and Checking to
 * FirmwareDownloading.
 */
package app.intent2;

import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.update.UpdateState;
import app.util.Utils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import settings.defaults.ViewModeDefault;

/**
 * Publishes the firmware state intent that matches each firmware update event.
 */
public final class EventDispatcher {
	public final ViewModeDefault firmwareUpdateModelStore;

	public EventDispatcher(ViewModeDefault firmwareUpdateModelStore) {
		Intrinsics.checkNotNullParameter(firmwareUpdateModelStore, "firmwareUpdateModelStore");
		this.firmwareUpdateModelStore = firmwareUpdateModelStore;
	}

	public final void handleEvent(UpdateState event) {
		Intrinsics.checkNotNullParameter(event, "event");
		StateStore $this$publish = this.firmwareUpdateModelStore;
		FunctionTransform transformer;
		if (Intrinsics.areEqual(event, UpdateState.Downloading.instance)) {
			transformer = Utils.newBlockWrapper(DetailIntentFactory.INSTANCE);
		} else if (Intrinsics.areEqual(event, UpdateState.Checking.instance)) {
			transformer = Utils.newBlockWrapper(ClearIntentFactory.INSTANCE);
		} else if (event instanceof UpdateState.ShowAvailableUpdate) {
			UpdateState.ShowAvailableUpdate it = (UpdateState.ShowAvailableUpdate) event;
			transformer = Utils.newBlockWrapper(new AccessPointIntentFactory(it));
		} else if (Intrinsics.areEqual(event, UpdateState.Installing.instance)) {
			// Installing leads to FirmwareNone, Restarting to FirmwareChecking and Failed to
			// FirmwareIdle.
			transformer = Utils.newBlockWrapper(StartIntentFactory.INSTANCE);
		} else if (Intrinsics.areEqual(event, UpdateState.Restarting.instance)) {
			transformer = Utils.newBlockWrapper(StopIntentFactory.INSTANCE);
		} else if (Intrinsics.areEqual(event, UpdateState.Failed.instance)) {
			transformer = Utils.newBlockWrapper(PauseIntentFactory.INSTANCE);
		} else if (event instanceof UpdateState.FinishUpdate) {
			UpdateState.FinishUpdate it = (UpdateState.FinishUpdate) event;
			transformer = Utils.newBlockWrapper(new BatteryIntentFactory(it));
		} else if (event instanceof UpdateState.FailUpdate) {
			UpdateState.FailUpdate it = (UpdateState.FailUpdate) event;
			transformer = Utils.newBlockWrapper(new DeviceInfoIntentFactory(it));
		} else {
			// Idle is the last accepted event; any other value throws NoWhenBranchMatchedException
			// before anything is published.
			if (!Intrinsics.areEqual(event, UpdateState.Idle.instance)) {
				throw new NoWhenBranchMatchedException();
			}
			// Idle leads to FirmwareVerifying.
			transformer = Utils.newBlockWrapper(TemperatureIntentFactory.INSTANCE);
		}
		$this$publish.intents.onNext(transformer);
	}
}
