/*
 * Validates the WiFi scan event stream of session, sweep and channel-scan starts and ends plus
 * measurements. Events that fit the current state go to delegate, and each one that does not adds
 * a line to log. Handler names do not follow the event types: visitDeviceRequest takes session
 * starts, visitRegister sweep starts, visitUpdate channel starts, visitStatus measurements,
 * visitResult channel ends, visitQuery sweep ends and visitConfig session ends. A sweep must be
 * registered in adapterBySweep before its channels or measurements are accepted, and a measurement
 * must match the frequency of the channel open on its sweep. Every handler is synchronized on the
 * relay, which guards the maps and log.
 */
package app.aoa.esp;

import dataobjects.DataWifiScanChEndObject;
import dataobjects.DataWifiScanChStartObject;
import dataobjects.DataWifiScanMeasurementObject;
import dataobjects.DataWifiScanSessionEndObject;
import dataobjects.DataWifiScanSessionStartObject;
import dataobjects.DataWifiScanSweepEndObject;
import dataobjects.DataWifiScanSweepStartObject;
import device.SweepDeviceBase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import spectrum.event.EventVisitor;
import we.Intrinsics;

public final class WifiEventRelay implements EventVisitor {

    public SweepDeviceBase delegate;

    public final StringBuilder log = new StringBuilder();
    /**
     * -1 means no session is active; set from a session start and reset only by a session end with
     * a matching ID.
     */
    public int activeSessionId = -1;

    /**
     * Sweep ID to adapter ID for every open sweep; the record other handlers use to decide whether
     * a sweep was started.
     */
    public final HashMap<Integer, Integer> adapterBySweep = new HashMap<>();
    /**
     * Sweep ID to the frequency of the channel scan currently open on that sweep.
     */
    public final HashMap<Integer, Long> frequencyBySweep = new HashMap<>();
    /**
     * Frequency to every accepted measurement at it across sweeps; not reset at sweep or session
     * end, so these lists keep measurements from all sessions.
     */
    public final HashMap<Long, ArrayList<DataWifiScanMeasurementObject>> measurementsByFrequency = new HashMap<>();
    /**
     * Keyed by adapter ID, not sweep ID: the frequencies each adapter has started a channel scan
     * on; not cleared at session end.
     */
    public final HashMap<Integer, HashSet<Long>> channelsBySweep = new HashMap<>();
    /**
     * Start object of each open sweep, kept until its sweep or its session ends.
     */
    public final HashMap<Integer, DataWifiScanSweepStartObject> sweepStarts = new HashMap<>();
    /**
     * Accepted measurements of each open sweep, dropped at sweep or session end.
     */
    public final HashMap<Integer, ArrayList<DataWifiScanMeasurementObject>> measurementsBySweep = new HashMap<>();

    @Override
    public synchronized void visitDeviceRequest(final DataWifiScanSessionStartObject sessionStart) {
        Intrinsics.f(sessionStart, "sessionStart");
        // A duplicate start is logged but still replaces activeSessionId below; maps from the
        // earlier session are not cleared.
        if (activeSessionId != -1) {
            log.append("Duplicate WiFi session start events received\n");
        }
        if (sessionStart.getId().isPresent()) {
            activeSessionId = sessionStart.getId().get().intValue();
            if (delegate != null) {
                delegate.visitDeviceRequest(sessionStart);
            }
        }
        else {
            log.append("WiFi session start ID missing\n");
        }
    }

    @Override
    public synchronized void visitUpdate(final DataWifiScanChStartObject chStart) {
        Intrinsics.f(chStart, "chStart");
        // Checks run in order and the first failure logs and stops; the sweep must already be
        // registered by visitRegister.
        if (activeSessionId == -1) {
            log.append("WiFi channel scan started with no session active\n");
        }
        else if (!chStart.getSweepId().isPresent()) {
            log.append("WiFi channel scan started for undefined sweep ID\n");
        }
        else if (adapterBySweep.get(chStart.getSweepId().get()) == null) {
            log.append("WiFi channel scan started started for sweep that was not started\n");
        }
        else if (!chStart.getFrequency().isPresent()) {
            log.append("WiFi channel scan started for undefined frequency ID\n");
        }
        else {
            // put returns the previous frequency, so a start while a channel is still open is
            // logged but the new frequency replaces it; e.g. sweep 3 on adapter 1 starts 100 then
            // 200 with no end, and afterwards frequencyBySweep holds 3→200 and channelsBySweep
            // holds 1→{100, 200}.
            if (frequencyBySweep.put(chStart.getSweepId().get(), chStart.getFrequency().get()) != null) {
                log.append("WiFi channel scan started before earlier one was ended\n");
            }
            // Using the sweep's adapter as key collects channels of all sweeps on one adapter into
            // one set, created on first use.
            HashSet<Long> channels = channelsBySweep.get(adapterBySweep.get(chStart.getSweepId().get()));
            if (channels == null) {
                channels = new HashSet<>();
                channelsBySweep.put(adapterBySweep.get(chStart.getSweepId().get()), channels);
            }
            channels.add(chStart.getFrequency().get());
            if (delegate != null) {
                delegate.visitUpdate(chStart);
            }
        }
    }

    @Override
    public synchronized void visitStatus(final DataWifiScanMeasurementObject measurement) {
        Intrinsics.f(measurement, "measurement");
        // No session check is made: adapterBySweep gains entries only while a session is active
        // and is cleared at its end. The frequency test compares longValue rather than boxed Long
        // objects, so equal frequencies match by value; with channel 100 open, a measurement at
        // 200 is logged and dropped, as is one arriving when no channel is open.
        if (!measurement.getSweepId().isPresent()) {
            log.append("WiFi measurement received for undefined sweep ID\n");
        }
        else if (adapterBySweep.get(measurement.getSweepId().get()) == null) {
            log.append("WiFi measurement received started for sweep that was not started\n");
        }
        else if (!measurement.getFrequency().isPresent()) {
            log.append("WiFi measurement received for undefined frequency ID\n");
        }
        else if (frequencyBySweep.get(measurement.getSweepId().get()) == null ||
                frequencyBySweep.get(measurement.getSweepId().get()).longValue() != measurement.getFrequency().get().longValue()) {
            log.append("WiFi measurement received for a channel that is not the current one\n");
        }
        else {
            // An accepted measurement is appended both to its frequency's list and to its sweep's
            // list, each created on first use.
            ArrayList<DataWifiScanMeasurementObject> channelMeasurements =
                    measurementsByFrequency.get(measurement.getFrequency().get());
            if (channelMeasurements == null) {
                channelMeasurements = new ArrayList<>();
                measurementsByFrequency.put(measurement.getFrequency().get(), channelMeasurements);
            }

            channelMeasurements.add(measurement);

            ArrayList<DataWifiScanMeasurementObject> sweepMeasurements =
                    measurementsBySweep.get(measurement.getSweepId().get());
            if (sweepMeasurements == null) {
                sweepMeasurements = new ArrayList<>();
                measurementsBySweep.put(measurement.getSweepId().get(), sweepMeasurements);
            }
            sweepMeasurements.add(measurement);

            if (delegate != null) {
                delegate.visitStatus(measurement);
            }
        }
    }

    @Override
    public synchronized void visitResult(final DataWifiScanChEndObject chEnd) {
        Intrinsics.f(chEnd, "chEnd");
        if (activeSessionId == -1) {
            log.append("WiFi channel scan ended with no session active\n");
        }
        else if (!chEnd.getSweepId().isPresent()) {
            log.append("WiFi channel scan ended for undefined sweep ID\n");
        }
        else if (adapterBySweep.get(chEnd.getSweepId().get()) == null) {
            log.append("WiFi channel scan ended started for sweep that was not started\n");
        }
        else if (frequencyBySweep.remove(chEnd.getSweepId().get()) == null) {
            log.append("WiFi channel scan ended for channel that was never started ID\n");
        }
        else {
            if (delegate != null) {
                delegate.visitResult(chEnd);
            }
        }
    }

    @Override
    public synchronized void visitConfig(final DataWifiScanSessionEndObject sessionEnd) {
        Intrinsics.f(sessionEnd, "sessionEnd");
        // This check only logs; the ID checks below still run, so with no session active a present
        // ID also gets the mismatch message.
        if(activeSessionId == -1) {
            log.append("WiFi session ended with without any session being active\n");
        }
        if (!sessionEnd.getId().isPresent()) {
            log.append("WiFi session ended with undefined ID\n");
        }
        else if (activeSessionId != sessionEnd.getId().get())
        {
            log.append("WiFi session ended with without having been started\n");
        }
        else {
            // Sweep maps are cleared here, so sweeps still open do not carry past the session end.
            activeSessionId = -1;
            adapterBySweep.clear();
            frequencyBySweep.clear();
            sweepStarts.clear();
            measurementsBySweep.clear();
            if (delegate != null) {
                delegate.visitConfig(sessionEnd);
            }
        }
    }

    @Override
    public synchronized void visitQuery(final DataWifiScanSweepEndObject sweepEnd) {
        Intrinsics.f(sweepEnd, "sweepEnd");
        if (activeSessionId == -1) {
            log.append("WiFi sweep ended with no session active\n");
        }
        else if (!sweepEnd.getId().isPresent()) {
            log.append("WiFi sweep ended for undefined sweep ID\n");
        }
        else if (adapterBySweep.remove(sweepEnd.getId().get()) == null) {
            log.append("WiFi sweep ended for sweep that was not started\n");
        }
        else {
            // this sweep is over; no need to maintain these anymore
            sweepStarts.remove(sweepEnd.getId().get());
            measurementsBySweep.remove(sweepEnd.getId().get());

            if (delegate != null) {
                delegate.visitQuery(sweepEnd);
            }
        }
    }

    @Override
    public synchronized void visitRegister(final DataWifiScanSweepStartObject sweepStart) {
        Intrinsics.f(sweepStart, "sweepStart");
        if (activeSessionId == -1) {
            log.append("WiFi sweep started with no session active\n");
        }
        else if (!sweepStart.getSessionId().isPresent()) {
            log.append("WiFi Ssweep started for an undefined session\n");
        }
        else if (sweepStart.getSessionId().get() != activeSessionId) {
            log.append("WiFi sweep started for another session than the active one\n");
        }
        else if (!sweepStart.getId().isPresent()) {
            log.append("WiFi sweep started with ID undefined\n");
        }
        else if (!sweepStart.getAdapterId().isPresent()) {
            log.append("WiFi sweep started for an undefined adapter\n");
        }
        else if (adapterBySweep.putIfAbsent(sweepStart.getId().get(), sweepStart.getAdapterId().get()) != null) {
            log.append("WiFi sweep started with same ID as an already active sweep\n");
        }
        else {
            sweepStarts.put(sweepStart.getId().get(), sweepStart);
            if (delegate != null) {
                delegate.visitRegister(sweepStart);
            }
        }
    }
}
