/*
 * Starts an asynchronous download of a firmware file from its download path through the file API.
 * FileDownloadCallback then writes the body to the given file and notifies the listener.
 */
package app.license;

import app.callbacks.DownloadCallback;
import app.telemetry.SidekickUpdateInfo;
import network.api.FileApi;

import java.io.File;

public final class LicenseDownloader implements DownloadCallback {
    public final FileApi api;

    public LicenseDownloader(FileApi fileApi) {
        this.api = fileApi;
    }

    @Override
    public final void onFileProcessed(SidekickUpdateInfo.Firmware firmware, File file, app.spectrum.FileDownloadCallback fileDownloadListener) {
        this.api.getTextFile(firmware.getDownloadPath()).enqueue(new FileDownloadCallback(file, fileDownloadListener));
    }
}
