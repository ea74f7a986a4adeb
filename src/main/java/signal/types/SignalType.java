package signal.types;

/**
 * Kind of a non-Wi-Fi signal source as the device reports it in an interference event. The order
 * is the one TaskRunnable turns into device type codes (ordinal 0 gives code 1, ordinal 19 gives
 * code 16), so it must not change.
 */
public enum SignalType {
    UNKNOWN("Unknown"),
    BLUETOOTH("Bluetooth pico"),
    BLUETOOTH_INQUIRY("Bluetooth"),
    BLE("BLE"),
    DECT("Cordless phone"),
    FH80211("Legacy Wi-Fi"),
    CONTINUOUS("Generic continuous"),
    TDD("TDD device"),
    ZIGBEE("ZigBee"),
    WIFI("Wi-Fi"),
    MWO("Microwave oven"),
    JAM("Jammer"),
    GAME_CONTROLLER("Game controller"),
    REMOTE_CONTROL("Remote control"),
    BABY_MONITOR("Baby monitor"),
    HEADSET("Wireless headset"),
    INTERCOM("Intercom"),
    CAMERA("Camera"),
    LAPEL_MICROPHONE("Lapel microphone"),
    RADAR("Radar"),
    DEBUG("Debug");

    public final String description;

    SignalType(String description) {
        this.description = description;
    }
}
