/*
 * Side effect run for a retry click: it removes the event's cached firmware file, if there is one,
 * and then asks the processor's FirmwareUpdateManager to download the event's firmware again.
 */
package app.device.intent;

import java.io.File;

import app.devicestatus.Action2;
import app.sidekick.SidekickAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteFirmwareFileSideEffect extends Lambda implements Function1 {

    public final Action2.RetryButtonClick firmwareFile;
    public final DeviceEventProcessor store;

    public DeleteFirmwareFileSideEffect(Action2.RetryButtonClick retryButtonClick, DeviceEventProcessor deviceEventProcessor) {
        super(1);
        this.firmwareFile = retryButtonClick;
        this.store = deviceEventProcessor;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((SidekickAction) obj, "$this$sideEffect");
        File file = this.firmwareFile.cachedFile;
        // A null or absent file is skipped, and the result of delete() is ignored, so the download
        // below starts even if deletion fails.
        if (file != null && file.exists()) {
            file.delete();
        }
        this.store.firmwareUpdateManager.downloadFirmware(this.firmwareFile.firmware);
        return Unit.INSTANCE;
    }
}
