/*
 * Models interference results as an idle singleton or an emitting case holding a list of
 * InterferenceDetectionEvent, null-checked on entry.
 */
package app.state4;

import app.domain.interference.InterferenceDetectionEvent;

import java.util.ArrayList;

import runtime.NullSafety;

public abstract class InterferenceState {

    public static final class InterferenceEmitting extends InterferenceState {
        public final ArrayList<InterferenceDetectionEvent> interferenceEventList;

        /**
         * The list is kept as passed, not copied, so changes the caller makes later appear in this
         * state's equals, hashCode and toString.
         */
        public InterferenceEmitting(ArrayList<InterferenceDetectionEvent> arrayList) {
            NullSafety.checkNotNullParameter(arrayList, "interferenceEventList");
            this.interferenceEventList = arrayList;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InterferenceEmitting)) {
                return false;
            }
            InterferenceEmitting interferenceEmitting = (InterferenceEmitting) other;
            if (NullSafety.areEqual(this.interferenceEventList, interferenceEmitting.interferenceEventList)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.interferenceEventList.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Emitting(interferenceEventList=");
            sb2.append(this.interferenceEventList);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Field-less singleton compared by identity; use INSTANCE.
     */
    public static final class InterferenceIdle extends InterferenceState {
        public static final InterferenceIdle INSTANCE = new InterferenceIdle();
    }
}
