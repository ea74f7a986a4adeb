/*
 * Receives seven event types as a SyncDeviceBase and rejects a null event at once. For five of the
 * types it then hands a bookkeeping action to the inherited runLocked, and for every type it sends
 * the event to each listener in hub.spectrumListeners. Each event type has its own dispatch
 * function, which calls the same-named handler method on each listener. Because the null check
 * comes first, a null event reaches neither runLocked nor any listener, unlike the null
 * pass-through in ConnectionEventForwarder.
 */
package app.aoa.esp;

import dataobjects.DataSpectrumObject;
import dataobjects.DataSpectrumSessionEndObject;
import dataobjects.DataSpectrumSessionStartObject;
import dataobjects.DataSpectrumSweepEndObject;
import dataobjects.DataSpectrumSweepStartObject;
import device.IncrementCounters;
import device.IncrementCountersAlt;
import device.IncrementCountersAlt2;
import device.IncrementCountersAlt3;
import device.IncrementCountersIfPresent;
import device.SyncDeviceBase;
import kotlin.jvm.internal.Intrinsics;
import spectrum.event.InterferenceEvent;
import spectrum.event.SpectrumStreamStart;

public final class SpectrumEventForwarder extends SyncDeviceBase {
    /**
     * Used only to reach spectrumListeners; no listener list is kept here.
     */
    public final ConnectionHub hub;

    public SpectrumEventForwarder(ConnectionHub connectionHub) {
        this.hub = connectionHub;
    }


    @Override // device.SyncDeviceBase
    public void handleSweepConfig(DataSpectrumSessionEndObject dataSpectrumSessionEndObject) {
        Intrinsics.checkNotNullParameter(dataSpectrumSessionEndObject, "sessionEnd");
        // In every handler that has a bookkeeping step, that step is submitted before any listener
        // is called.
        runLocked(new IncrementCounters(this));
        hub.spectrumListeners.forEachListener(new SessionEndDispatch(dataSpectrumSessionEndObject));
    }

    @Override // device.SyncDeviceBase
    public void handleDeviceData(DataSpectrumSweepStartObject dataSpectrumSweepStartObject) {
        Intrinsics.checkNotNullParameter(dataSpectrumSweepStartObject, "sweepStart");
        runLocked(new IncrementCountersAlt3(this));
        hub.spectrumListeners.forEachListener(new SweepStartDispatch(dataSpectrumSweepStartObject));
    }

    @Override // device.SyncDeviceBase
    public void handleStreamStart(SpectrumStreamStart spectrumStreamStart) {
        Intrinsics.checkNotNullParameter(spectrumStreamStart, "spectrumStreamStart");
        // Stream-start and interference events skip runLocked and go straight to the listeners.
        hub.spectrumListeners.forEachListener(new SpectrumStreamStartDispatch(spectrumStreamStart));
    }

    @Override // device.SyncDeviceBase
    public void handleStreamStop(DataSpectrumSweepEndObject dataSpectrumSweepEndObject) {
        Intrinsics.checkNotNullParameter(dataSpectrumSweepEndObject, "sweepEnd");
        runLocked(new IncrementCountersAlt2(this));
        hub.spectrumListeners.forEachListener(new SweepEndDispatch(dataSpectrumSweepEndObject));
    }

    @Override // device.SyncDeviceBase
    public void handleAck(DataSpectrumObject dataSpectrumObject) {
        Intrinsics.checkNotNullParameter(dataSpectrumObject, "spectrum");
        runLocked(new IncrementCountersAlt(this));
        hub.spectrumListeners.forEachListener(new SpectrumDispatch(dataSpectrumObject));
    }

    @Override // device.SyncDeviceBase
    public void handleInterferenceEvent(InterferenceEvent interferenceEvent) {
        Intrinsics.checkNotNullParameter(interferenceEvent, "interferenceEvent");
        hub.spectrumListeners.forEachListener(new InterferenceDispatch(interferenceEvent));
    }

    @Override // device.SyncDeviceBase
    public void handleErrorMessage(DataSpectrumSessionStartObject dataSpectrumSessionStartObject) {
        Intrinsics.checkNotNullParameter(dataSpectrumSessionStartObject, "sessionStart");
        // Only this action also receives the event, passed as the first argument with the
        // forwarder second.
        runLocked(new IncrementCountersIfPresent(dataSpectrumSessionStartObject, this));
        hub.spectrumListeners.forEachListener(new SessionStartDispatch(dataSpectrumSessionStartObject));
    }
}
