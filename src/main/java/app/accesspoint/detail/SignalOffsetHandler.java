/*
 * Consumes signal offset states and rebinds the shown radio with the offset.
 */
package app.accesspoint.detail;

import app.state4.SignalOffsetState;

import com.sellenia.analyzer.ap.AccessPointDetailActivity;

import io.reactivex.rxjava3.functions.Consumer;

import we.o_2;

/**
 * Applies the signal offset to the shown RSSI and SNR; a disabled offset counts as 0.
 */
public final class SignalOffsetHandler implements Consumer {
    public final AccessPointDetailActivity activity;

    public SignalOffsetHandler(AccessPointDetailActivity accessPointDetailActivity) {
        this.activity = accessPointDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        SignalOffsetState.SignalOffsetEnabled offset = (SignalOffsetState.SignalOffsetEnabled) obj;
        o_2.f(offset, "it");
        AccessPointDetailActivity activity = this.activity;
        // An enabled offset of 5 gives 5; the same offset disabled gives 0.
        activity.setRssiOffset(offset.isEnabled ? offset.offset : 0);
        // Rebinding at once lets the shown values use the new offset without waiting for the next
        // grouped radios.
        AccessPointDetailActivity.bindAccessPoint(activity);
    }
}
