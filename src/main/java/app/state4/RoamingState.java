/*
 * Models a roaming-history stream as either the Idle singleton or an Emitting value holding an
 * ArrayList of RoamingHistory entries, with equals, hashCode and toString taken from that list.
 */
package app.state4;

import app.model.RoamingHistory;

import java.util.ArrayList;

import we.o_2;

public abstract class RoamingState {
    public static final class Emitting extends RoamingState {
        public final ArrayList<RoamingHistory> roamingHistories;
        
        public Emitting(ArrayList<RoamingHistory> roamingHistories) {
            super();
            o_2.f(roamingHistories, "roamingHistories");
            // The list is kept by reference, and ArrayList.hashCode depends on its elements, so
            // changing the list after this state is stored in a hash-based set or map changes its
            // hash.
            this.roamingHistories = roamingHistories;
        }
        
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Emitting)) {
                return false;
            }
            return o_2.a(this.roamingHistories, ((Emitting) other).roamingHistories);
        }
        
        public int hashCode() {
            return this.roamingHistories.hashCode();
        }
        
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Emitting(roamingHistories=");
            sb.append(this.roamingHistories);
            sb.append(')');
            return sb.toString();
        }
    }
    
    public static final class Idle extends RoamingState {
        /**
         * Idle has no equals override, so it equals only itself and never an Emitting state.
         */
        public static final Idle INSTANCE = new Idle();
    }
}
