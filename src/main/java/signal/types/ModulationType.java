package signal.types;

/**
 * Modulation of a detected signal. The video kinds sit at ordinals 2 to 4, which
 * InterferenceDetectionEvent.getDeviceTypeName reads to name a camera.
 */
public enum ModulationType {
    UNKNOWN,
    TONE,
    VIDEO_GENERIC,
    VIDEO_NTSC,
    VIDEO_PAL,
    FM,
    FSK,
    OFDM,
    CHIRP,
    AM,
    QAM,
    PSK
}
