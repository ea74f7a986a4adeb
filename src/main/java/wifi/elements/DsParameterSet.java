/*
 * Represents an element with id 3 and a one-byte body holding a channel number. The anonymous
 * factory accepts only that exact shape, and parse wraps the byte in an immutable DsParameterSet.
 */
package wifi.elements;

public final class DsParameterSet extends BaseElement {

    public static final ElementFactory factory = new ElementFactory() {

        private static final int EXPECTED_IE_ID = 3;
        private static final int EXPECTED_LENGTH = 1;

        @Override
        public boolean matches(int id, byte[] bytes) {
            return EXPECTED_IE_ID == id && bytes.length == EXPECTED_LENGTH;
        }

        @Override
        public ParsedElement parse(byte[] bytes) {
            // Masking reads the byte unsigned, so 0xA5 becomes channel 165 rather than a negative
            // value.
            return new DsParameterSet(bytes[0] & 0xFF);
        }

    };

    public final int channel;

    public DsParameterSet(int channel) {
        this.channel = channel;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other.getClass() != DsParameterSet.class) {
            return false;
        }

        DsParameterSet that = (DsParameterSet) other;
        return that.channel == this.channel;
    }

    @Override
    public int hashCode() {
        // The channel itself is the hash, which matches equals comparing only the channel.
        return channel;
    }

    @Override
    public String toString() {
        return String.format("%s<channel: %d>", DsParameterSet.class.getSimpleName(), channel);
    }

}
