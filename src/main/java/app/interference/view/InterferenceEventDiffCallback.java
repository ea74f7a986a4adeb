/*
 * Tells DiffUtil that two events are the same row only when they are equal by equals(). A matched
 * pair counts as unchanged when their identifier fields are equal. Intrinsics.areEqual treats two
 * nulls as equal.
 */
package app.interference.view;

import androidx.recyclerview.widget.DiffUtil;

import app.domain.interference.InterferenceDetectionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class InterferenceEventDiffCallback extends DiffUtil.ItemCallback<InterferenceDetectionEvent> {
    @Override
    public boolean areItemsTheSame(InterferenceDetectionEvent interferenceDetectionEvent, InterferenceDetectionEvent interferenceDetectionEvent2) {
        return Intrinsics.areEqual(interferenceDetectionEvent, interferenceDetectionEvent2);
    }

    @Override
    public boolean areContentsTheSame(InterferenceDetectionEvent interferenceDetectionEvent, InterferenceDetectionEvent interferenceDetectionEvent2) {
        return Intrinsics.areEqual(interferenceDetectionEvent.identifier, interferenceDetectionEvent2.identifier);
    }
}
