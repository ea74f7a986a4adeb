/*
 * Combines an interference event container with the current grouped radios. It narrows both the
 * own and the other radios to the event's affected channels and attaches them to the event. It
 * then derives a contention level and stores the event in the interference tracker under its
 * identifier. The same event object is mutated and returned, so anything already holding it sees
 * the new radios and contention.
 */
package app.spectrum;

import app.domain.interference.ContentionLevel;
import app.domain.interference.InterferenceDetectionEvent;
import app.domain.interference.InterferenceDetectionEventAttributes;
import app.domain.interference.InterferenceDetectionEventIdentifier;
import app.model.GroupedRadios;
import app.model.Radio;
import firmware.update.AffectedApContainer;
import firmware.update.InterferenceEventContainer;
import firmware.update.InterferenceTracker;
import io.reactivex.rxjava3.functions.BiFunction;
import we.Intrinsics;

public final class SpectrumMerger<T1, T2, R> implements BiFunction<InterferenceEventContainer, GroupedRadios, InterferenceDetectionEvent> {
    public final RoamingPipeline roamingPipeline;

    public SpectrumMerger(RoamingPipeline roamingPipeline) {
        this.roamingPipeline = roamingPipeline;
    }

    @Override // io.reactivex.rxjava3.functions.BiFunction
    public InterferenceDetectionEvent apply(InterferenceEventContainer container, GroupedRadios groupedRadios) {
        Intrinsics.b(container, "t");
        Intrinsics.b(groupedRadios, "u");
        InterferenceDetectionEvent interferenceEvent = container.interferenceEvent;
        RoamingPipeline roamingPipeline = this.roamingPipeline;
        // The radio collections are turned into arrays because filterByChannels takes arrays. The
        // own radios and the other radios are filtered separately and stored in that order in the
        // container.
        Object[] array = groupedRadios.myRadios.toArray(new Radio[0]);
        Radio[] radioArr = (Radio[]) array;
        Radio[] filterByChannels = RoamingPipeline.filterByChannels(roamingPipeline, interferenceEvent.affectedChannels, radioArr);
        Object[] array2 = groupedRadios.otherRadios.toArray(new Radio[0]);
        Radio[] radioArr2 = (Radio[]) array2;
        AffectedApContainer affectedApContainer = new AffectedApContainer(filterByChannels, RoamingPipeline.filterByChannels(roamingPipeline, interferenceEvent.affectedChannels, radioArr2));
        interferenceEvent.radios = affectedApContainer;
        // Severity depends on the measured level and on whether any of our own radios are affected.
        int interferenceType = interferenceEvent.deviceType != null ? interferenceEvent.deviceType.ordinal() + 1 : 0;
        InterferenceDetectionEventAttributes attributes = interferenceEvent.attributes;
        Double level;
        if (attributes != null) {
            // A missing attributes object or power reading leaves level null, which also forces
            // None.
            level = attributes.power != null ? attributes.power.dbm : null;
        } else {
            level = null;
        }
        ContentionLevel severity;
        if (interferenceType != 0 && level != null) {
            Radio[] myRadios = affectedApContainer.myRadios;
            boolean hasRadios = myRadios != null && myRadios.length != 0;
            // High needs at least one affected own radio, plus either a level above
            // lowThreshold.dbm or type 16. Type 16 is High even at a level below the threshold.
            if (hasRadios && (level > ContentionLevel.lowThreshold.dbm || interferenceType == 16)) {
                severity = ContentionLevel.High;
            } else if (hasRadios && level <= ContentionLevel.lowThreshold.dbm || !hasRadios) {
                severity = ContentionLevel.Low;
            } else {
                severity = ContentionLevel.None;
            }
        } else {
            severity = ContentionLevel.None;
        }
        interferenceEvent.contention = severity;
        InterferenceTracker interferenceManager = roamingPipeline.spectrumProvider.spectrumBuilder.interferenceManager;
        InterferenceDetectionEventIdentifier identifiedSource = container.identifiedSource;
        Intrinsics.f(identifiedSource, "identifier");
        // The tracker map is keyed by identifier, so an event for an identifier already present
        // replaces the earlier one.
        interferenceManager.interferenceEvents.put(identifiedSource, interferenceEvent);
        return interferenceEvent;
    }
}
