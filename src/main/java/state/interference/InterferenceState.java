/*
 * Holds whether interference is being detected: the shared Inactive instance, or Active carrying
 * the InterferenceDetectionEvent. Active hands toString, hashCode and equals to its event, so two
 * Active states with equal events are equal and hash alike.
 */
package state.interference;

import app.config.Support;
import app.domain.interference.InterferenceDetectionEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class InterferenceState {
    public static final class Inactive extends InterferenceState {
        public static final Inactive INSTANCE = new Inactive();
    }

    public static final class Active extends InterferenceState {

        public final InterferenceDetectionEvent event;

        /**
         * A null event throws here, which lets hashCode and equals call the event without null
         * checks.
         */
        public Active(InterferenceDetectionEvent interferenceEvent) {
            Intrinsics.checkNotNullParameter(interferenceEvent, "interferenceEvent");
            this.event = interferenceEvent;
        }

        @Override
        public final String toString() {
            return Support.newBuilder("Active(interferenceEvent=").append(this.event).append(')').toString();
        }

        @Override
        public final int hashCode() {
            return this.event.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof InterferenceState.Active) {
                    InterferenceState.Active that = (InterferenceState.Active) other;
                    // Intrinsics.areEqual uses the event's own equals, unlike BandState.Active,
                    // which compares by reference.
                    if (Intrinsics.areEqual(this.event, that.event)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
