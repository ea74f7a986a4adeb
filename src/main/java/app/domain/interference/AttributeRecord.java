package app.domain.interference;

import spectrum.event.EventType;
import com.sellenia.ess.model.FrequencyBand;

import java.util.Date;
import java.util.UUID;

public final class AttributeRecord extends InterferenceDetectionEvent {
    /**
     * Creates an {@link InterferenceDetectionEvent} for the device specified by {@code devInstanceId}.
     *
     * @param devInstanceId the device id.
     * @param prefBand      the frequency band of this event.
     * @param eventTime     the time of the event.
     * @param eventType     the type of the event.
     */
    public AttributeRecord(
            DomainRules domainRules,
            UUID domainId,
            int devInstanceId,
            FrequencyBand prefBand,
            Date eventTime,
            EventType eventType
    ) {
        // The first and third superclass arguments are always null here. Only rules, domain id,
        // device, band, time and event type come from the caller.
        super(null, domainRules, null, domainId, devInstanceId, prefBand, eventTime, eventType);
    }
}
