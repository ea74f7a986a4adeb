/*
 * Four nested event variants for a search flow. Idle and Finished have no fields and no equals
 * override, so they compare by identity and callers use their INSTANCE singletons. Searching
 * carries a query key and SelectedNetworkChanged carries a Network2. Both compare by that one
 * field through Intrinsics.areEqual, with a matching hashCode and a toString such as
 * "Searching(key=wifi)".
 */
package search;

import we.Intrinsics;

import network.Network2;

public abstract class SearchEvent {

    public static final class Idle extends SearchEvent {

        public static final Idle INSTANCE = new Idle();
    }

    public static final class Searching extends SearchEvent {

        public final String key;

        /**
         * hashCode dereferences key, so key must not be null if the event is hashed.
         */
        public Searching(String key) {
            this.key = key;
        }

        @Override
        public final boolean equals(Object o) {
            return this == o || ((o instanceof SearchEvent.Searching) && Intrinsics.areEqual(this.key, ((Searching) o).key));
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode();
        }

        @Override
        public final String toString() {
            return "Searching(key=" + this.key + ')';
        }
    }

    public static final class SelectedNetworkChanged extends SearchEvent {

        public final Network2 network;

        /**
         * The same rule holds for network: hashCode needs it to be non-null.
         */
        public SelectedNetworkChanged(Network2 network) {
            this.network = network;
        }

        @Override
        public final boolean equals(Object o) {
            return this == o || ((o instanceof SearchEvent.SelectedNetworkChanged) && Intrinsics.areEqual(this.network, ((SelectedNetworkChanged) o).network));
        }

        @Override
        public final int hashCode() {
            return this.network.hashCode();
        }

        @Override
        public final String toString() {
            return "SelectedNetworkChanged(network=" + this.network + ')';
        }
    }

    public static final class Finished extends SearchEvent {

        public static final Finished INSTANCE = new Finished();
    }
}
