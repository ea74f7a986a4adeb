/*
 * Models the state of a network-list stream: Idle is a data-free singleton, and Emitting carries a
 * mySsid network, the scanned networks and the last selected network. Emitting is a value class
 * whose equals, hashCode and toString combine all three fields.
 */
package app.state4;

import java.util.List;

import network.Network;

import we.o_2;

public abstract class EmittingState {
    public static final class Idle extends EmittingState {
        public static final Idle INSTANCE = new Idle();
    }
    
    public static final class Emitting extends EmittingState {
        public final Network lastSelectedNetwork;
        public final Network mySsid;
        public final List<Network> scannedSsids;
        
        public Emitting(Network myNetwork, List<Network> scannedSsids, Network lastSelectedNetwork) {
            super();
            // Only lastSelectedNetwork is passed to o_2.f. mySsid may be null, which equals and
            // hashCode handle, but hashCode dereferences scannedSsids.
            o_2.f(lastSelectedNetwork, "lastSelectedNetwork");
            this.mySsid = myNetwork;
            // Stores the caller's list reference as given, so later changes to that list change
            // this state's equality and hash.
            this.scannedSsids = scannedSsids;
            this.lastSelectedNetwork = lastSelectedNetwork;
        }
        
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Emitting)) {
                return false;
            }
            Emitting emitting = (Emitting) other;
            if (!o_2.a(this.mySsid, emitting.mySsid) || !o_2.a(this.scannedSsids, emitting.scannedSsids) || !o_2.a(this.lastSelectedNetwork, emitting.lastSelectedNetwork)) {
                return false;
            }
            return true;
        }
        
        public int hashCode() {
            Network network = this.mySsid;
            int result = network == null ? 0 : network.hashCode();
            // Example: with a null mySsid the first term is 0, so the result reduces to
            // scannedSsids.hashCode() * 31 + lastSelectedNetwork.hashCode().
            return (((result * 31) + this.scannedSsids.hashCode()) * 31) + this.lastSelectedNetwork.hashCode();
        }
        
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Emitting(mySsid=");
            sb.append(this.mySsid);
            sb.append(", scannedSsids=");
            sb.append(this.scannedSsids);
            sb.append(", lastSelectedNetwork=");
            sb.append(this.lastSelectedNetwork);
            sb.append(')');
            return sb.toString();
        }
    }
}
