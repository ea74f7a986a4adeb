/*
 * Holds the download callback and device, and builds two release-notes addresses. Each address is
 * a fixed path appended to a host read from the "analyzer.firmware.host" system property, with a
 * built-in default host.
 */
package app.spectrum;

import app.callbacks.DownloadCallback;
import app.intent2.EventDispatcher;
import device.Device;

public final class FirmwareReleaseNotes {
    public final DownloadCallback firmwareDownloadManager;
    public final Device skConnection;
    public final String releaseNotesUrl;
    public final String ngReleaseNotesUrl;

    public FirmwareReleaseNotes(
            DownloadCallback firmwareDownloadManager,
            EventDispatcher firmwareUpdateIntentFactory,
            Device skConnection
    ) {
        this.firmwareDownloadManager = firmwareDownloadManager;
        this.skConnection = skConnection;
        // The property is read once, when the object is constructed, so later changes to it do not
        // affect either field.
        this.releaseNotesUrl = System.getProperty("analyzer.firmware.host", "https://sw.vendor.example") + "/download/sidekick/ReleaseNotes.html";
        this.ngReleaseNotesUrl = System.getProperty("analyzer.firmware.host", "https://sw.vendor.example") + "/download/ngsidekick2/ngsidekick2_release_notes.html";
    }
}
