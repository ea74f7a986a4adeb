/*
 * View events that the fragment passes to NetworkSearchEventHandler: a back press, an event
 * carrying a scanned Network2, and text from the search field. BackButtonClick is one shared
 * instance compared by identity. The other two are value types whose equality, hash and text form
 * come only from their single field, so two events with equal payloads compare equal.
 */
package networksearch;

import app.config.Support;

import network.Network2;

import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkSearchEvent {

    public NetworkSearchEvent() {
    }

    public static final class BackButtonClick extends NetworkSearchEvent {
        /**
         * BackButtonMapper, dismissSheet and returnToMainView all send this same object. With no
         * equals override, handlers can compare it by identity.
         */
        public static final BackButtonClick INSTANCE = new BackButtonClick();

        public BackButtonClick() {
            super();
        }
    }

    public static final class ScannedNetworkClick extends NetworkSearchEvent {
        public final Network2 network;

        public ScannedNetworkClick(Network2 network) {
            super();
            // A null network is rejected here, so equals, hashCode and toString can use the field
            // without checks.
            Intrinsics.checkNotNullParameter(network, "network");
            this.network = network;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScannedNetworkClick)) {
                return false;
            }
            ScannedNetworkClick other2 = (ScannedNetworkClick) other;
            Network2 network = this.network;
            return Intrinsics.areEqual(network, other2.network);
        }

        @Override
        public final int hashCode() {
            // Consistent with equals: both depend only on network, so equal events hash equally.
            return this.network.hashCode();
        }

        @Override
        public final String toString() {
            // Gives text of the form ScannedNetworkClick(network=…), with the network's own
            // toString inside.
            return Support.newBuilder("ScannedNetworkClick(network=").append(this.network).append(')').toString();
        }
    }

    public static final class SearchKeyEntered extends NetworkSearchEvent {
        public final String key;

        public SearchKeyEntered(String key) {
            super();
            // A null key is rejected here, so hashCode can call key.hashCode() directly.
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchKeyEntered)) {
                return false;
            }
            SearchKeyEntered other2 = (SearchKeyEntered) other;
            String key = this.key;
            return Intrinsics.areEqual(key, other2.key);
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode();
        }

        @Override
        public final String toString() {
            // For the key wifi this yields SearchKeyEntered(key=wifi).
            return Support.appendStringAndChar(Support.newBuilder("SearchKeyEntered(key="), this.key, ')');
        }
    }
}
