/*
 * Defines the click events as nested classes that extend ConnectivityViewEvent, itself a subclass
 * of this class, so one value passes as either type. NetworkClick and HistoryClick compare by
 * value, while BackButtonClick is one shared instance.
 */
package com.sellenia.analyzer.connectivity;

import app.model.RoamingHistory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clicks on the connectivity screen: back, an access point row, or a roaming history row. Each is
 * also a ConnectivityViewEvent, the name the screen uses for the same events.
 */
public abstract class ConnectivityClickEvent {

    public static final class BackButtonClick extends ConnectivityViewEvent {
        public static final BackButtonClick INSTANCE = new BackButtonClick();
    }

    public static final class NetworkClick extends ConnectivityViewEvent {
        public final String radioId;
        public final boolean isAssociatedNetwork;

        public NetworkClick(String radioId, boolean isAssociatedNetwork) {
            // A null radioId fails here, so equals and hashCode can use radioId without null
            // checks.
            Intrinsics.checkNotNullParameter(radioId, "radioId");
            this.radioId = radioId;
            this.isAssociatedNetwork = isAssociatedNetwork;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NetworkClick)) return false;
            NetworkClick click = (NetworkClick) other;
            return radioId.equals(click.radioId) && isAssociatedNetwork == click.isAssociatedNetwork;
        }

        @Override
        public int hashCode() {
            // For example, a radioId hash of 100 gives 3101 when isAssociatedNetwork is true and
            // 3100 when it is false.
            return radioId.hashCode() * 31 + (isAssociatedNetwork ? 1 : 0);
        }
    }

    public static final class HistoryClick extends ConnectivityViewEvent {
        public final RoamingHistory history;

        public HistoryClick(RoamingHistory history) {
            this.history = history;
        }

        @Override
        public boolean equals(Object other) {
            // history may be null: areEqual treats two null histories as equal, and hashCode maps
            // null to 0 to match.
            return this == other || other instanceof HistoryClick && Intrinsics.areEqual(history, ((HistoryClick) other).history);
        }

        @Override
        public int hashCode() {
            return history == null ? 0 : history.hashCode();
        }
    }
}
