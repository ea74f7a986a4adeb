/*
 * Recognises the HE Operation element, element id 255 with first byte 36, and decodes it into a
 * HeOperationElement. matches must accept the bytes before parse runs, because parse indexes up to
 * byte 4 without its own length check; parse then reads the BSS color and, when the 6 GHz flag is
 * set and enough bytes follow, the 6 GHz operation fields.
 */
package app.wifi.he;

import app.wifi.he.HeOperationElement.SixGhzOperation;
import wifi.elements.ElementFactory;
import wifi.elements.ParsedElement;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

public final class HeOperationParser implements ElementFactory {

    @Override
    public boolean matches(int elementId, byte[] bytes) {
        // Element id 255 whose first byte is 36.
        return 255 == elementId && bytes.length != 0 && (bytes[0] & 0xFF) == 36 && bytes.length >= 7;
    }

    @Override
    public ParsedElement parse(final byte[] infoElemBytes) {
        int primaryChannel = infoElemBytes[1];
        int vhtInfo = infoElemBytes[2];
        int channelInfo = infoElemBytes[3];
        // Bits 6 and 7 of byte 2 and bit 1 of byte 3; masking with 0x01 after the shift makes the
        // byte's sign extension harmless.
        boolean defaultPEDuration = ((vhtInfo >> 6) & 0x01) > 0;
        boolean twt = ((vhtInfo >> 7) & 0x01) > 0;
        boolean is6ghz = ((channelInfo >> 1) & 0x01) > 0;
        // Low six bits of byte 4, so the color is 0 to 63.
        short bssColor = (short) (ByteBuffer.wrap(infoElemBytes, 4, 1).order(ByteOrder.LITTLE_ENDIAN).get()
            & 0x3F);

        Optional<SixGhzOperation> sixGhzOperation = Optional.empty();
        if (is6ghz) {
            // Start of the 6 GHz fields: 7 bytes, plus 3 when the default-PE flag is set and 1
            // when the TWT flag is set. Example: both set gives 11, so at least 16 bytes are
            // needed.
            int offset = defaultPEDuration ? 3 : 0;
            offset += 4 + 3 + (twt ? 1 : 0);
            // When too few bytes follow, the 6 GHz part stays empty instead of throwing.
            if (infoElemBytes.length >= offset + 5) {
                int primary6ghzChannel = infoElemBytes[offset] & 0xFF;
                byte channel6ghzInfo = (byte) (infoElemBytes[offset + 1] & 0x03);
                int channelWidth6ghz;
                // The two low bits, 0 to 3, become widths 1 to 4.
                switch (channel6ghzInfo) {
                    case 0x00:
                        channelWidth6ghz = 1;
                        break;
                    case 0x01:
                        channelWidth6ghz = 2;
                        break;
                    case 0x02:
                        channelWidth6ghz = 3;
                        break;
                    case 0x03:
                        channelWidth6ghz = 4;
                        break;
                    default:
                        channelWidth6ghz = 0; // Default or error case
                        break;
                }
                int checkFreq6ghz0 = infoElemBytes[offset + 2] & 0xFF;
                int checkFreq6ghz1 = infoElemBytes[offset + 3] & 0xFF;
                int minimumRate6ghz = infoElemBytes[offset + 4] & 0xFF;
                sixGhzOperation =
                    Optional.of(
                        new SixGhzOperation(
                            primary6ghzChannel,
                            channelWidth6ghz,
                            checkFreq6ghz0,
                            checkFreq6ghz1,
                            minimumRate6ghz));
            }
        }
        // Passing the raw bytes makes the element compare and hash by those bytes, not by the
        // decoded fields.
        return new HeOperationElement(bssColor, sixGhzOperation, infoElemBytes);
    }

    @Override
    public String toString() {
        return HeOperationParser.class.getSimpleName();
    }

}
