/*
 * Models a connection as Disconnected, a singleton, or Connected with an ssid, a bssid and an
 * isDeviceNetwork flag, all three taking part in equality.
 */
package app.state4;

import util.HashCombiner;

import runtime.NullSafety;

public abstract class ConnectionState {

    public static final class Connected extends ConnectionState {
        public final String bssid;
        public final boolean isDeviceNetwork;
        public final String ssid;

        /**
         * ssid and bssid are null-checked; isDeviceNetwork is a primitive and is always set.
         */
        public Connected(String str, String str2, boolean z) {
            NullSafety.checkNotNullParameter(str, "ssid");
            NullSafety.checkNotNullParameter(str2, "bssid");
            this.ssid = str;
            this.bssid = str2;
            this.isDeviceNetwork = z;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Connected)) {
                return false;
            }
            Connected connected = (Connected) other;
            if (!NullSafety.areEqual(this.ssid, connected.ssid)) {
                return false;
            }
            if (!NullSafety.areEqual(this.bssid, connected.bssid)) {
                return false;
            }
            if (this.isDeviceNetwork == connected.isDeviceNetwork) {
                return true;
            }
            return false;
        }

        /**
         * The hash of ssid times 31 is passed with bssid and 31 into HashCombiner.combine, and 1
         * is added when isDeviceNetwork is true. Two objects differing only in the flag therefore
         * get hashes one apart.
         */
        @Override
        public final int hashCode() {
            return HashCombiner.combine(this.bssid, this.ssid.hashCode() * 31, 31) + (this.isDeviceNetwork ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Connected(ssid=");
            sb2.append(this.ssid);
            sb2.append(", bssid=");
            sb2.append(this.bssid);
            sb2.append(", isDeviceNetwork=");
            sb2.append(this.isDeviceNetwork);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Field-less singleton using identity equality; compare against INSTANCE.
     */
    public static final class Disconnected extends ConnectionState {
        public static final Disconnected INSTANCE = new Disconnected();
    }
}
