/*
 * Receives seven event types as a SweepDeviceBase. For most of them it first hands a bookkeeping
 * action to the inherited runLocked, then passes the same event object to every listener in
 * hub.connectionListeners. Each event type has its own dispatch function, which calls the
 * same-named visit method on each listener, so an event arriving in visitUpdate goes out through
 * visitUpdate. Bookkeeping is always submitted before notification starts.
 */
package app.aoa.esp;

import dataobjects.DataWifiScanChEndObject;
import dataobjects.DataWifiScanChStartObject;
import dataobjects.DataWifiScanMeasurementObject;
import dataobjects.DataWifiScanSessionEndObject;
import dataobjects.DataWifiScanSessionStartObject;
import dataobjects.DataWifiScanSweepEndObject;
import dataobjects.DataWifiScanSweepStartObject;
import device.CountMeasurement;
import device.IncrementCountersPlain;
import device.IncrementCountersPlainAlt;
import device.RecordAdapterId;
import device.RecordFrequency;
import device.RemoveSweepEntry;
import device.RemoveSweepId;
import device.SweepDeviceBase;

public final class ConnectionEventForwarder extends SweepDeviceBase {
    /**
     * Source of the listener registry; the forwarder keeps no listeners of its own.
     */
    public final ConnectionHub hub;

    public ConnectionEventForwarder(ConnectionHub connectionHub) {
        this.hub = connectionHub;
    }

    @Override // device.SweepDeviceBase
    public void visitDeviceRequest(DataWifiScanSessionStartObject dataWifiScanSessionStartObject) {
        // A null session-start skips the bookkeeping but is still forwarded, so listeners must
        // cope with null here.
        if (dataWifiScanSessionStartObject != null) {
            runLocked(new IncrementCountersPlainAlt(this));
        }
        hub.connectionListeners.forEachListener(new StreamStopDispatch(dataWifiScanSessionStartObject));
    }

    @Override // device.SweepDeviceBase
    public void visitRegister(DataWifiScanSweepStartObject dataWifiScanSweepStartObject) {
        // Unlike the two session events, sweep and channel events build their action with the
        // event even when it is null.
        runLocked(new RecordAdapterId(this, dataWifiScanSweepStartObject));
        hub.connectionListeners.forEachListener(new StatusDispatch(dataWifiScanSweepStartObject));
    }

    @Override // device.SweepDeviceBase
    public void visitUpdate(DataWifiScanChStartObject dataWifiScanChStartObject) {
        runLocked(new RecordFrequency(this, dataWifiScanChStartObject));
        hub.connectionListeners.forEachListener(new MeasurementDispatch(dataWifiScanChStartObject));
    }

    @Override // device.SweepDeviceBase
    public void visitStatus(DataWifiScanMeasurementObject dataWifiScanMeasurementObject) {
        // Calling getClass has no effect except throwing NullPointerException when hub is null,
        // before any bookkeeping is done.
        hub.getClass();
        runLocked(new CountMeasurement(this, dataWifiScanMeasurementObject));
        hub.connectionListeners.forEachListener(new TimeSyncDispatch(dataWifiScanMeasurementObject));
    }

    @Override // device.SweepDeviceBase
    public void visitConfig(DataWifiScanSessionEndObject dataWifiScanSessionEndObject) {
        // Same rule as visitDeviceRequest: null skips the bookkeeping but is still sent to
        // listeners.
        if (dataWifiScanSessionEndObject != null) {
            runLocked(new IncrementCountersPlain(this));
        }
        hub.connectionListeners.forEachListener(new FrameEndDispatch(dataWifiScanSessionEndObject));
    }

    @Override // device.SweepDeviceBase
    public void visitQuery(DataWifiScanSweepEndObject dataWifiScanSweepEndObject) {
        runLocked(new RemoveSweepEntry(this, dataWifiScanSweepEndObject));
        hub.connectionListeners.forEachListener(new ErrorDispatch(dataWifiScanSweepEndObject));
    }

    @Override // device.SweepDeviceBase
    public void visitResult(DataWifiScanChEndObject dataWifiScanChEndObject) {
        runLocked(new RemoveSweepId(this, dataWifiScanChEndObject));
        hub.connectionListeners.forEachListener(new FrameDispatch(dataWifiScanChEndObject));
    }
}
