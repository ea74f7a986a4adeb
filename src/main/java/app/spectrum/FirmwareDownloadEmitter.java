package app.spectrum;

import app.telemetry.SidekickUpdateInfo;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;

/**
 * Starts the download of a firmware image into the given file; the file is emitted once it is
 * ready, a failure ends the stream with its error.
 */
public final class FirmwareDownloadEmitter implements ObservableOnSubscribe<File> {
    public final FirmwareReleaseNotes releaseNotes;
    public final SidekickUpdateInfo.Firmware firmware;
    public final File file;

    public FirmwareDownloadEmitter(FirmwareReleaseNotes releaseNotes, SidekickUpdateInfo.Firmware firmware, File file) {
        this.releaseNotes = releaseNotes;
        this.firmware = firmware;
        this.file = file;
    }

    @Override
    public void subscribe(ObservableEmitter<File> emitter) {
        releaseNotes.firmwareDownloadManager.onFileProcessed(firmware, file, new FileDownloadCallback(emitter));
    }
}
