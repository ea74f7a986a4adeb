/*
 * Selected compares and hashes by its history entry alone, so two Selected states built from equal
 * entries are equal; Cleared is one shared object.
 */
package viewstate;

import app.model.RoamingHistory;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of the roaming history detail store: Cleared, or Selected with the history entry to show.
 */
public abstract class RoamingHistoryState {
    public static final class Cleared extends RoamingHistoryState {
        public static final Cleared INSTANCE = new Cleared();
    }

    public static final class Selected extends RoamingHistoryState {
        public final RoamingHistory history;

        public Selected(RoamingHistory history) {
            // Rejects a null history at once, so equals and hashCode never meet null.
            Intrinsics.checkNotNullParameter(history, "history");
            this.history = history;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Selected && history.equals(((Selected) other).history);
        }

        @Override
        public int hashCode() {
            return history.hashCode();
        }
    }
}
