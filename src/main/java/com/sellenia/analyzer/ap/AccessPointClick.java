/*
 * Represents the outcome of clicking an access point row: either a NetworkClick, which carries a
 * radio id and an association flag and compares by value, or a shared NoneClick instance.
 */
package com.sellenia.analyzer.ap;

import app.config.Support;

import kotlin.jvm.internal.Intrinsics;

public abstract class AccessPointClick {

    public AccessPointClick() {

        super();
    }

    public static final class NetworkClick extends AccessPointClick {

        public final String radioId;
        public final boolean isAssociatedNetwork;

        public NetworkClick(String radioId, boolean isAssociatedNetwork) {

            super();
            // A null radioId is rejected here with an exception, which is what lets hashCode call
            // radioId.hashCode() without a check.
            Intrinsics.checkNotNullParameter(radioId, "radio_id");
            this.radioId = radioId;
            this.isAssociatedNetwork = isAssociatedNetwork;
        }

        /**
         * Two clicks are equal only when both the radio id and the association flag match.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AccessPointClick.NetworkClick)) {
                return false;
            } else {
                AccessPointClick.NetworkClick click = (AccessPointClick.NetworkClick) other;
                if (!Intrinsics.areEqual(radioId, click.radioId)) {
                    return false;
                } else {
                    return isAssociatedNetwork == click.isAssociatedNetwork;
                }
            }
        }

        /**
         * Returns 31 times the radioId hash plus 1 if associated, else 0; for example, a hash of
         * 10 with the flag set gives 311.
         */
        @Override
        public final int hashCode() {
            int radioIdHash = radioId.hashCode();
            int result = radioIdHash * 31;
            boolean associated = isAssociatedNetwork;
            byte associatedHash;
            if (associated) {
                associatedHash = 1;
            } else {
                // This branch is reached only when associated is false, so it always yields 0.
                associatedHash = associated ? (byte) 1 : 0;
            }

            return result + associatedHash;
        }

        @Override
        public final String toString() {
            return Support.newBuilder("NetworkClick(radio_id=").append(radioId).append(", isAssociatedNetwork=").append(isAssociatedNetwork).append(')').toString();
        }
    }

    public static final class NoneClick extends AccessPointClick {

        /**
         * Shared value returned by NoneClickMapper for every emission.
         */
        public static final AccessPointClick.NoneClick INSTANCE = new AccessPointClick.NoneClick();

        public NoneClick() {

            super();
        }
    }
}
