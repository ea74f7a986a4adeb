package network;

import java.util.Objects;

/**
 * A Wi-Fi network by SSID and BSSID. connected: the phone is connected to it; active: it is the
 * one selected for analysis. Equal when all four parts are equal.
 */
public final class Network2 extends Network {
    /** No network: empty SSID and BSSID, not connected. */
    public static final Network2 NO_CONNECTION = new Network2("", "", false, false);
    public static final Network2 DISCONNECTED = NO_CONNECTION;
    public static final Network2 EMPTY = NO_CONNECTION;
    public static final Network2 UNKNOWN = NO_CONNECTION;

    public String ssid;
    public final String bssid;
    public final boolean connected;
    public final boolean active;

    public Network2(String ssid, String bssid, boolean connected, boolean active) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.connected = connected;
        this.active = active;
    }

    public Network2(String ssid, String bssid, boolean connected) {
        this(ssid, bssid, connected, false);
    }

    /**
     * The parts whose bit is set in defaults take their default ("" or false): bit 0 ssid, bit 1
     * bssid, bit 2 connected, bit 3 active.
     */
    public Network2(String ssid, String bssid, boolean connected, int defaults) {
        this((defaults & 1) != 0 ? "" : ssid, (defaults & 2) != 0 ? "" : bssid,
                (defaults & 4) == 0 && connected, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Network2)) {
            return false;
        }
        Network2 other = (Network2) obj;
        return ssid.equals(other.ssid) && bssid.equals(other.bssid)
                && connected == other.connected && active == other.active;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ssid, bssid, connected, active);
    }

    @Override
    public String toString() {
        return "Network(ssid=" + ssid + ", bssid=" + bssid + ", connected=" + connected
                + ", active=" + active + ")";
    }
}
