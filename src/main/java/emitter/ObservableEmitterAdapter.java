package emitter;

import app.spectrum.FirmwareReleaseNotes;
import app.state4.FirmwareState;

import device.BasicInfo;

import firmware.update.FirmwareListParser;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.Collections;

/**
 * Emits the firmware update info read from the release-notes page, then completes. The page of
 * the second-generation device is read when that device is attached, the first one otherwise;
 * firmware of the major version of FirmwareState.baseVersion counts as supported.
 */
public final class ObservableEmitterAdapter implements ObservableOnSubscribe {
    public final int kind;
    public final FirmwareReleaseNotes firmwareUpdateProvider;

    public ObservableEmitterAdapter(int kind, FirmwareReleaseNotes firmwareUpdateProvider) {
        this.kind = kind;
        this.firmwareUpdateProvider = firmwareUpdateProvider;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        BasicInfo info = firmwareUpdateProvider.skConnection.getBasicInfo();
        String url = info != null && "Sidekick 2".equals(info.model)
                ? firmwareUpdateProvider.ngReleaseNotesUrl
                : firmwareUpdateProvider.releaseNotesUrl;
        emitter.onNext(FirmwareListParser.Fetcher.fetchLatestFirmware(url,
                Collections.singletonList(FirmwareState.baseVersion.major)));
        emitter.onComplete();
    }
}
