/*
 * Rx error handler for the firmware upload started by FirmwareUpdateManager.installFirmware. It
 * logs the failure and sends FailUpdate for the firmware.
 */
package firmware.update;

import android.util.Log;

import app.telemetry.SidekickUpdateInfo;
import app.update.UpdateState;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

import we.Intrinsics;

public final class UploadFailureConsumer<T> implements Consumer {
    public final FirmwareUpdateManager manager;

    public final SidekickUpdateInfo.Firmware firmware;

    public final File file;

    public UploadFailureConsumer(FirmwareUpdateManager manager, SidekickUpdateInfo.Firmware firmware, File file) {
        this.manager = manager;
        this.firmware = firmware;
        this.file = file;
    }

    @Override
    public final void accept(final Object updateError) {
        final Throwable throwable = (Throwable) updateError;
        Intrinsics.checkNotNullParameter(throwable, "it");
        Log.d(this.manager.tag, "Upload failed");
        throwable.printStackTrace();
        // Unlike a download failure, the file is passed along and not deleted. The image stays in
        // the cache, so the next downloadFirmware call installs it without downloading again.
        this.manager.firmwareIntentFactory.handleEvent(new UpdateState.FailUpdate(this.firmware, this.file));
    }
}
