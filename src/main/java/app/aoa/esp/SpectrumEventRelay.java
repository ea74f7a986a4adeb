/*
 * Checks spectrum session, sweep and measurement events against the order they should arrive in.
 * It forwards only valid events to delegate and appends a line to log for each rejected or
 * suspicious one. Handler names differ from the events they take: handleErrorMessage receives
 * session starts, handleDeviceData sweep starts, handleAck measurements, handleStreamStop sweep
 * ends and handleSweepConfig session ends. activeSessionId and sweepAdapters carry state between
 * calls, and every handler that touches them or log is synchronized on the relay.
 */
package app.aoa.esp;

import android.util.Log;

import dataobjects.DataSpectrumObject;
import dataobjects.DataSpectrumSessionEndObject;
import dataobjects.DataSpectrumSessionStartObject;
import dataobjects.DataSpectrumSweepEndObject;
import dataobjects.DataSpectrumSweepStartObject;
import device.SyncDeviceBase;
import java.util.HashMap;
import spectrum.event.InterferenceEvent;
import spectrum.event.SpectrumMessageHandler;
import spectrum.event.SpectrumStreamStart;
import we.Intrinsics;

public final class SpectrumEventRelay implements SpectrumMessageHandler {

    /**
     * May be null; every forwarding call checks it, so without a delegate events are still
     * validated and logged but go nowhere.
     */
    public SyncDeviceBase delegate;

    public final StringBuilder log = new StringBuilder();
    /**
     * -1 marks no active session; a session start sets it and a matching session end resets it.
     */
    public int activeSessionId = -1;

    /**
     * Maps the ID of each open sweep to the value of its getSpecAnId; added on sweep start,
     * removed on sweep end, emptied on session end.
     */
    public final HashMap<Integer, Integer> sweepAdapters = new HashMap<>();

    @Override
    public synchronized void handleSweepConfig(final DataSpectrumSessionEndObject sessionEnd) {
        Intrinsics.f(sessionEnd, "sessionEnd");
        // This check only logs and evaluation continues: with no session active and a present ID
        // of 7, the mismatch message below is appended as well, because -1 != 7.
        if (activeSessionId == -1) {
            log.append("Spectrum session ended with without any session being active\n");
        }
        if (!sessionEnd.getId().isPresent()) {
            log.append("Spectrum session ended with undefined ID\n");
        }
        else if (activeSessionId != sessionEnd.getId().get())
        {
            log.append("Spectrum session ended with without having been started\n");
        }
        else {
            // sweepAdapters is cleared here, so sweeps still open do not stay valid after the
            // session ends.
            activeSessionId = -1;
            sweepAdapters.clear();
            if (delegate != null) {
                delegate.handleSweepConfig(sessionEnd);
            }
        }
    }

    @Override
    public synchronized void handleDeviceData(final DataSpectrumSweepStartObject sweepStart) {
        Intrinsics.f(sweepStart, "sweepStart");
        // Checks run in order and the first failure logs and stops; a sweep is forwarded only when
        // a session is active, its session ID matches by value, its ID and getSpecAnId are
        // present, and the ID is not already open.
        if (activeSessionId == -1) {
            log.append("Spectrum sweep started with no session active\n");
        }
        else if (!sweepStart.getSessionId().isPresent()) {
            log.append("Spectrum sweep started for an undefined session\n");
        }
        else if (sweepStart.getSessionId().get() != activeSessionId) {
            log.append("Spectrum sweep started for another session than the active one\n");
        }
        else if (!sweepStart.getId().isPresent()) {
            log.append("Spectrum sweep started with ID undefined\n");
        }
        else if (!sweepStart.getSpecAnId().isPresent()) {
            log.append("Spectrum sweep started for an undefined adapter\n");
        }
        else if (sweepAdapters.putIfAbsent(sweepStart.getId().get(), sweepStart.getSpecAnId().get()) != null) {
            log.append("Spectrum sweep started with same ID as an already active sweep\n");
        }
        else {
            if (delegate != null) {
                delegate.handleDeviceData(sweepStart);
            }
        }
    }

    @Override
    public void handleStreamStart(final SpectrumStreamStart spectrumStreamStart) {
        Intrinsics.f(spectrumStreamStart, "spectrumStreamStart");
        // Not synchronized and touches no shared state; the event goes only to the Android debug
        // log and is not forwarded.
        Log.d("spectrum stream start", String.valueOf(spectrumStreamStart));
    }

    @Override
    public synchronized void handleStreamStop(final DataSpectrumSweepEndObject sweepEnd) {
        Intrinsics.f(sweepEnd, "sweepEnd");
        if (activeSessionId == -1) {
            log.append("Spectrum sweep ended with no session active\n");
        }
        else if (!sweepEnd.getId().isPresent()) {
            log.append("Spectrum sweep ended for undefined sweep ID\n");
        }
        else if (sweepAdapters.remove(sweepEnd.getId().get()) == null) {
            log.append("Spectrum sweep ended for sweep that was not started\n");
        }
        else {
            if (delegate != null) {
                delegate.handleStreamStop(sweepEnd);
            }
        }
    }

    @Override
    public synchronized void handleAck(final DataSpectrumObject spectrum) {
        Intrinsics.f(spectrum, "spectrum");
        // No session check is made here: sweepAdapters gains entries only while a session is
        // active and is emptied when it ends, so a known sweep ID is the gate.
        if (!spectrum.getSweepId().isPresent()) {
            log.append("Spectrum measurement received for undefined sweep ID\n");
        }
        else if (sweepAdapters.get(spectrum.getSweepId().get()) == null) {
            log.append("Spectrum measurement received started for sweep that was not started\n");
        }
        else {
            if (delegate != null) {
                delegate.handleAck(spectrum);
            }
        }
    }

    @Override
    public void handleInterferenceEvent(final InterferenceEvent interferenceEvent) {
        Intrinsics.f(interferenceEvent, "interferenceEvent");
        Log.d("interference event", String.valueOf(interferenceEvent));
    }

    @Override
    public synchronized void handleErrorMessage(final DataSpectrumSessionStartObject sessionStart) {
        Intrinsics.f(sessionStart, "sessionStart");
        // A second start is logged but still replaces activeSessionId below; sweepAdapters is not
        // cleared, so sweeps of the earlier session stay open.
        if (activeSessionId != -1) {
            log.append("Duplicate Spectrum session start events received\n");
        }
        if (sessionStart.getId().isPresent()) {
            activeSessionId = sessionStart.getId().get().intValue();
            if (delegate != null) {
                delegate.handleErrorMessage(sessionStart);
            }
        }
        else {
            // Without an ID the previous activeSessionId, possibly -1, is kept and nothing is
            // forwarded.
            log.append("Spectrum session start ID missing\n");
        }
    }
}
