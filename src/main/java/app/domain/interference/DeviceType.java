package app.domain.interference;

/**
 * Device type of an interference source. Constant n (from 0) stands for device type code n + 1 of
 * DeviceTypeNames, so the order must not change.
 */
public enum DeviceType {
    UNKNOWN,
    BLUETOOTH_PICONET,
    BLUETOOTH_INQUIRY,
    BLUETOOTH_LOW_ENERGY,
    DECT_PHONE,
    FH802_11,
    GENERIC_FREQUENCY_HOPPER,
    APERIODIC_FREQUENCY_HOPPER,
    CONTINUOUS,
    TDD_PERIODIC,
    TDD_APERIODIC,
    ZIGBEE_NETWORK,
    WIFI,
    MICROWAVE_OVEN,
    JAMMER,
    RADAR_TONE,
    GAME_CONTROLLER,
    RC_CONTROLLER,
    BABY_MONITOR,
    HEADSET,
    INTERCOM,
    CAMERA,
    LAVALIER,
    HIDDEN
}
