/*
 * Accepts an element with id 192 and at least three bytes. It maps byte 0 to a channel width and
 * bytes 1 and 2 to the two center frequency indexes.
 */
package wifi.elements;

public final class VhtOperationFactory implements ElementFactory {

    private static final int VHT_ELEMENT_ID = 192;
    private static final int EXPECTED_HARD_LENGTH = 3;

    @Override
    public boolean matches(int id, byte[] bytes) {
        boolean result = true;
        result &= id == VHT_ELEMENT_ID;
        result &= bytes.length >= EXPECTED_HARD_LENGTH;
        return result;
    }

    @Override
    public ParsedElement parse(byte[] bytes) {
        // The index bytes are masked to 0..255 when passed on; for example, 0x9B gives 155.
        VhtOperation.ChannelWidth channelWidth;
        // The comparisons use signed bytes, so 0x80 to 0xFF read as negative and fall to
        // _undefined along with 4 to 127.
        if (bytes[0] == 0) {
            channelWidth = VhtOperation.ChannelWidth._20or40;
        } else if (bytes[0] == 1) {
            channelWidth = VhtOperation.ChannelWidth._80or160;
        } else if (bytes[0] == 2) {
            channelWidth = VhtOperation.ChannelWidth._160deprecated;
        } else if (bytes[0] == 3) {
            channelWidth = VhtOperation.ChannelWidth._80plus80deprecated;
        } else {
            channelWidth = VhtOperation.ChannelWidth._undefined;
        }

        // @formatter:off
        return new VhtOperation(
            channelWidth,
            bytes[1] & 0xFF,
            bytes[2] & 0xFF);
        // @formatter:on
    }

    @Override
    public String toString() {
        return VhtOperationFactory.class.getSimpleName();
    }

}
