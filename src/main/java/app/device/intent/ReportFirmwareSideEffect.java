/*
 * Side effect run for an update click that asks the processor's FirmwareUpdateManager to download
 * the firmware carried by the event and returns Unit.
 */
package app.device.intent;

import app.devicestatus.Action2;
import app.sidekick.SidekickAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportFirmwareSideEffect extends Lambda implements Function1 {

    public final DeviceEventProcessor store;
    public final Action2.UpdateButtonClick firmwareEvent;

    public ReportFirmwareSideEffect(DeviceEventProcessor deviceEventProcessor, Action2.UpdateButtonClick updateButtonClick) {
        super(1);
        this.store = deviceEventProcessor;
        this.firmwareEvent = updateButtonClick;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((SidekickAction) obj, "$this$sideEffect");
        // Unlike the retry path in DeleteFirmwareFileSideEffect, no cached file is removed before
        // the download.
        this.store.firmwareUpdateManager.downloadFirmware(this.firmwareEvent.firmware);
        return Unit.INSTANCE;
    }
}
