/*
 * Holds the load figures decoded from a five-byte element with id 11: a station count and two
 * fractions, channel utilization and available admission capacity. The nested factory checks the
 * id and the exact length, and parse reads fixed offsets to build an immutable BssLoad. Callers
 * reach the factory through the static factory field.
 */
package wifi.elements;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BssLoad extends BaseElement {

    public static final BssLoadFactory factory = new BssLoadFactory();

    public final int stationCount;
    public final double channelUtilization;
    public final double availableAdmissionCapacity;

    public BssLoad(int stationCount, double channelUtilization, double availableAdmissionCapacity) {
        this.stationCount = stationCount;
        this.channelUtilization = channelUtilization;
        this.availableAdmissionCapacity = availableAdmissionCapacity;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other.getClass() != BssLoad.class) {
            return false;
        }

        BssLoad that = (BssLoad) other;
        // The doubles are compared within 1.0E-6 rather than exactly, so values that differ only
        // by rounding still match.
        return that.stationCount == this.stationCount &&
                Math.abs(that.channelUtilization - this.channelUtilization) < 1.0E-6 &&
                Math.abs(that.availableAdmissionCapacity - this.availableAdmissionCapacity) < 1.0E-6;
    }

    @Override
    public int hashCode() {
        // Only the station count is hashed. Leaving out the tolerance-compared doubles keeps
        // objects that equals accepts from getting different hashes.
        return stationCount;
    }

    @Override
    public String toString() {
        // Both fractions are multiplied by 100 for display, so a stored 1.0 prints as 100.000000.
        return String.format("%s<stationCount: %d channelUtilization: %f available admission capacity %f>",
                BssLoad.class.getSimpleName(),
                stationCount, 100.0 * channelUtilization, 100.0 * availableAdmissionCapacity);
    }

    public static final class BssLoadFactory implements ElementFactory {

        private static final int EXPECTED_IE_ID = 11;
        private static final int EXPECTED_LENGTH = 5;

        @Override
        public boolean matches(int id, byte[] bytes) {
            // Exactly five bytes are required, which is what parse reads at fixed offsets 0
            // through 4.
            return EXPECTED_IE_ID == id && bytes.length == EXPECTED_LENGTH;
        }

        @Override
        public ParsedElement parse(byte[] bytes) {
            short staCount = ByteBuffer.wrap(bytes, 0, 2).order(ByteOrder.LITTLE_ENDIAN).getShort();
            // Masking reads the byte as 0..255, and dividing by 255 gives 0.0..1.0; for example,
            // 128 becomes about 0.502.
            int ccu = bytes[2] & 0xFF;
            // Bytes 3 and 4 are read little-endian, then multiplied by 32 and by 1.0E-6; for
            // example, 31250 gives 1,000,000 and so 1.0.
            short aac = ByteBuffer.wrap(bytes, 3, 2).order(ByteOrder.LITTLE_ENDIAN).getShort();

            // @formatter:off
            return new BssLoad(
                    staCount,
                    ccu / 255.0,
                    1.0E-6 * (aac * 32));
            // @formatter:on
        }

    }

}
