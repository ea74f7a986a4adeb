/*
 * Receives decoded spectrum messages, one method per message type, including InterferenceEvent and
 * SpectrumStreamStart. Each method takes the parsed object and returns nothing, so handlers act
 * only through side effects.
 */
package spectrum.event;

import dataobjects.DataSpectrumObject;
import dataobjects.DataSpectrumSessionEndObject;
import dataobjects.DataSpectrumSessionStartObject;
import dataobjects.DataSpectrumSweepEndObject;
import dataobjects.DataSpectrumSweepStartObject;

public interface SpectrumMessageHandler {

    void handleSweepConfig(DataSpectrumSessionEndObject msg);
    void handleDeviceData(DataSpectrumSweepStartObject msg);
    void handleStreamStart(SpectrumStreamStart msg);
    void handleStreamStop(DataSpectrumSweepEndObject msg);
    void handleAck(DataSpectrumObject msg);
    void handleInterferenceEvent(InterferenceEvent msg);
    void handleErrorMessage(DataSpectrumSessionStartObject msg);
}
