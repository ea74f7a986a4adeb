// Stand-in for the USB measurement device, part 1: the scenario StandInDevice plays (access points, spectrum, interferers, battery, temperature, identity).
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * What the stand-in device measures. Every packet it streams is encoded from these values.
 */
public final class Scenario {
    public String vendor = "Acme";
    public String model = "Sidekick";
    public String firmware = "2.1.0";
    public String serial = "SK-0001";
    public final List<AccessPoint> accessPoints = new ArrayList<>();
    /** Spectrum power in dBm by frequency in MHz; each band's frequencies go out in one spectrum packet. */
    public final TreeMap<Long, Integer> spectrum = new TreeMap<>();
    public final List<Interferer> interferers = new ArrayList<>();
    public int batteryLevel = 80;
    public double temperature = 40.0;
    public long storageTotal = 8_000_000_000L;
    public long storageUsed = 1_000_000_000L;

    public Scenario accessPoint(String ssid, String bssid, int channel, int rssi) {
        accessPoints.add(new AccessPoint(ssid, bssid, channel, rssi));
        return this;
    }

    public static final class AccessPoint {
        public final String ssid;
        /** Six bytes written as aa:bb:cc:dd:ee:ff. */
        public final String bssid;
        public final int channel;
        public final int rssi;
        /** Information elements besides SSID and DS parameter set: element id to body. */
        public final Map<Integer, byte[]> elements = new LinkedHashMap<>();

        public AccessPoint(String ssid, String bssid, int channel, int rssi) {
            this.ssid = ssid;
            this.bssid = bssid;
            this.channel = channel;
            this.rssi = rssi;
        }
    }

    public static final class Interferer {
        public final short deviceType;
        public final int centerFreq;
        public final int bandwidth;
        public final int power;
        /** Duty cycle in percent. */
        public int duty = 50;

        public Interferer(short deviceType, int centerFreq, int bandwidth, int power) {
            this.deviceType = deviceType;
            this.centerFreq = centerFreq;
            this.bandwidth = bandwidth;
            this.power = power;
        }
    }
}
