/*
 * Pairs an interference detection event with the identifier of its detected source and gives the
 * pair a text form for logging.
 */
package firmware.update;

import app.domain.interference.InterferenceDetectionEvent;
import app.domain.interference.InterferenceDetectionEventIdentifier;

public final class InterferenceEventContainer {
    public final InterferenceDetectionEventIdentifier identifiedSource;

    public final InterferenceDetectionEvent interferenceEvent;

    public InterferenceEventContainer(InterferenceDetectionEventIdentifier identifiedSource, InterferenceDetectionEvent interferenceEvent) {
        this.identifiedSource = identifiedSource;
        this.interferenceEvent = interferenceEvent;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(64);
        // Prints only the identifier's instanceId rather than the whole identifier, followed by
        // the event's own toString.
        sb.append("InterferenceEventContainer {identifier=").append(identifiedSource.instanceId);
        sb.append(", interferenceEvent=").append(interferenceEvent);
        sb.append('}');
        return sb.toString();
    }
}
