package units;

/**
 * Turns a spectrum sample as the device sends it (signed, whole dBm) into the stored form that
 * SpectrumModel and SpectrumView read: an unsigned level in half-dB steps above -134 dBm.
 */
public final class SampleConverter {
    private SampleConverter() {
    }

    public static byte convert(byte sample) {
        return (byte) ((sample + 134) * 2);
    }
}
