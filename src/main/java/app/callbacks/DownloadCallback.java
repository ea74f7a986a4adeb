/*
 * Callback that receives a firmware update source, a firmware directory and a FileDownloadCallback
 * in one call.
 */
package app.callbacks;

import app.spectrum.FileDownloadCallback;
import app.telemetry.SidekickUpdateInfo;

import java.io.File;

public interface DownloadCallback {
    void onFileProcessed(SidekickUpdateInfo.Firmware updateSource, File firmwareDir, FileDownloadCallback callback);
}
