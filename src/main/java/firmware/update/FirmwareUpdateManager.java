/*
 * Drives a firmware update from download to device upload and reports each stage as an UpdateState
 * event through the EventDispatcher. downloadFirmware fetches the image into the app cache unless
 * a cached copy exists, then hands it to installFirmware, which uploads it on the io scheduler.
 * The upload's completion and failure are handled by UploadCompleteAction and
 * UploadFailureConsumer. updateStatus is shared with FirmwareStateCombiner, which writes it and
 * later reads it to confirm the version after reboot.
 */
package firmware.update;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;

import app.intent2.EventDispatcher;
import app.spectrum.DeviceOperation;
import app.spectrum.FirmwareDownloadEmitter;
import app.spectrum.FirmwareReleaseNotes;
import app.spectrum.NetworkStateReplay;
import app.spectrum.RoamingPipeline;
import app.telemetry.SidekickUpdateInfo;
import app.update.UpdateState;

import device.Device;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import we.Intrinsics;

public final class FirmwareUpdateManager {

    public final EventDispatcher firmwareIntentFactory;

    public final Context context;

    /**
     * Holds the update info last accepted by FirmwareStateCombiner. It is null until then and is
     * read in the verifying state to check the rebooted version.
     */
    public SidekickUpdateInfo updateStatus;

    public final String tag = "FirmwareUpdateManager";

    /**
     * Holds the download subscription. Disposing it cancels a running download and triggers the
     * DispatchAction dispose hook.
     */
    public final CompositeDisposable disposables;

    public final RoamingPipeline espDataProvider;

    public final NetworkStateReplay networkProvider;

    public final FirmwareReleaseNotes firmwareUpdateProvider;

    public final Device skConnection;
    public FirmwareUpdateManager(RoamingPipeline espDataProvider, NetworkStateReplay networkProvider, FirmwareReleaseNotes firmwareUpdateProvider, Device skConnection, EventDispatcher firmwareUpdateIntentFactory, Context context) {
        super();
        Intrinsics.checkNotNullParameter(espDataProvider, "espDataProvider");
        Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        Intrinsics.checkNotNullParameter(firmwareUpdateProvider, "firmwareUpdateProvider");
        Intrinsics.checkNotNullParameter(skConnection, "skConnection");
        Intrinsics.checkNotNullParameter(firmwareUpdateIntentFactory, "firmwareUpdateIntentFactory");
        Intrinsics.checkNotNullParameter(context, "context");
        this.espDataProvider = espDataProvider;
        this.networkProvider = networkProvider;
        this.firmwareUpdateProvider = firmwareUpdateProvider;
        this.skConnection = skConnection;
        this.firmwareIntentFactory = firmwareUpdateIntentFactory;
        this.context = context;
        this.disposables = new CompositeDisposable();
    }

    public final void downloadFirmware(final SidekickUpdateInfo.Firmware firmware) {
        Intrinsics.checkNotNullParameter(firmware, "firmware");
        Log.d(tag, "Downloading firmware...");
        firmwareIntentFactory.handleEvent(UpdateState.Failed.instance);
        // One fixed cache path is used for every version. If the file already exists, no download
        // happens and it goes straight to install.
        final File file = new File(context.getCacheDir(), "firmware.bin");
        if (!file.exists()) {
            firmwareUpdateProvider.getClass();
            Observable observable = Observable.create(new FirmwareDownloadEmitter(firmwareUpdateProvider, firmware, file));
            Intrinsics.checkNotNullExpressionValue(observable, "create {\n            fir…}\n            )\n        }");
            // The download runs on the io scheduler. If the subscription is disposed before it
            // finishes, DispatchAction kind 0 sends FailUpdate when the store has gone idle.
            Disposable disposable = ((observable).subscribeOn(Schedulers.io())).doOnDispose(new DispatchAction(this, 0, firmware)).subscribe(new Consumer() {
                @Override
                public final void accept(final Object downloadedFile) {
                    final File downloadedFileListener = (File) downloadedFile;
                    Intrinsics.checkNotNullParameter(downloadedFileListener, "downloadedFile");
                    Log.d(tag, "File downloaded: ".concat(Formatter.formatFileSize(context, downloadedFileListener.length())));
                    // Success chains straight into the upload, and the file stays in place until
                    // the upload succeeds.
                    installFirmware(firmware, downloadedFileListener);
                }
            }, new Consumer() {
                @Override
                public final void accept(final Object downloadError) {
                    final Throwable throwable = (Throwable) downloadError;
                    Intrinsics.checkNotNullParameter(throwable, "it");
                    Log.d(tag, "Download failed");
                    final File file1 = file;
                    Intrinsics.checkNotNullParameter(file1, "<this>");
                    // The partial file is deleted so the exists check above will not treat it as a
                    // complete image next time. FailUpdate is then sent with a null file.
                    if (file1.exists()) {
                        file1.delete();
                    }
                    firmwareIntentFactory.handleEvent(new UpdateState.FailUpdate(firmware, null));
                    throwable.printStackTrace();
                }
            });
            Intrinsics.checkNotNullExpressionValue(disposable, "fun downloadFirmware(fir…firmware)\n        }\n    }");
            DisposableKt.addTo(disposable, disposables);
        } else {
            installFirmware(firmware, file);
        }
    }

    public final void installFirmware(final SidekickUpdateInfo.Firmware firmware, final File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(firmware, "firmware");
        Log.d(tag, "Installing file");
        this.firmwareUpdateProvider.getClass();
        // The upload is a Completable built from the device operation. It runs on io and ends in
        // exactly one of the two handlers below.
        io.reactivex.rxjava3.core.Completable completable = Completable.create(new DeviceOperation(this.firmwareUpdateProvider, file));
        Intrinsics.checkNotNullExpressionValue(completable, "create {\n            try…)\n            }\n        }");
        // Success deletes the file and sends Idle. Failure sends FailUpdate with the file still on
        // disk, unlike a download failure.
        completable.subscribeOn(Schedulers.io()).subscribe(new UploadCompleteAction(this, 0, file), new UploadFailureConsumer(this, firmware, file));
    }
}
