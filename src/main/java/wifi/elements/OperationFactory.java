/*
 * One factory class serves two element kinds, picked by the kind field. Kind 0 reads an element
 * with id 0x3D into HtOperation. Any other kind reads an element with id 0xFF whose first byte is
 * 0x3B and extracts a three-bit maximum A-MPDU exponent into MaxAmpduExponent. matches and parse
 * switch on the same value, so parse relies on the length checks made in matches.
 */
package wifi.elements;

import app.wifi.he.MaxAmpduExponent;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

public final class OperationFactory implements ElementFactory {
    public final int kind;

    public OperationFactory(int kind) {
        this.kind = kind;
    }


    @Override
    public boolean matches(int id, byte[] bytes) {
        switch (kind) {
            case 0:
                // Kind 0 returns here, so the three-byte check below applies only to the other
                // kind.
                return id == 0x3D && bytes.length >= 2;
            default:
                boolean matches = id == 0xFF && bytes.length != 0 && (bytes[0] & 0xFF) == 0x3B;
                if (!matches) {
                    return false;
                }
        }

        return bytes.length >= 3;
    }

    @Override
    public ParsedElement parse(byte[] bytes) {
        // The default branch reads bytes 1 and 2 little-endian and keeps bits 3 to 5; for example,
        // bytes[1] = 0x28 yields 5.
        switch (kind) {
            case 0:
                int controlChannel = bytes[0] & 0xFF;

                Optional<Integer> extension = null;
                // This is always true after matches for kind 0, and the else branch covers direct
                // calls with a single byte.
                if (bytes.length >= 2) {
                    // In the low two bits of byte 1, 1 puts the extension four channels up, 3 puts
                    // it four channels down, and 0 or 2 leave it empty. For example, control
                    // channel 36 with flags 1 gives extension 40.
                    int channelFlags = bytes[1] & 0x3;
                    if (channelFlags == 0x1) {
                        extension = Optional.of(controlChannel + 4);
                    } else if (channelFlags == 0x3) {
                        extension = Optional.of(controlChannel - 4);
                    } else {
                        extension = Optional.empty(); // unspecified
                    }
                } else {
                    extension = Optional.empty();
                }

                // @formatter:off
                return new HtOperation(
                    controlChannel,
                    extension);
                // @formatter:on
            default:
                // @formatter:off
                return new MaxAmpduExponent(
                    Optional.of((short)((ByteBuffer.wrap(bytes, 1, 2)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .getShort() >> 3) & 7 /* bits 3,4,5 contain the value */))
                );
                // @formatter:on
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return OperationFactory.class.getSimpleName();
            default:
                // Other kinds fall back to Object's toString, which gives the class name and hash
                // code.
                return super.toString();
        }
    }
}
