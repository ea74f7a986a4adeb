/*
 * Decodes a transmit power value from an element with id 150 and at least six bytes. matches
 * requires the first three bytes to equal the oui of some entry in OuiVendor.all and byte 3 to be
 * 0. parse then reads byte 4 as the power in dBm.
 */
package wifi.elements;

import oui.OuiVendor;

import java.util.Arrays;

public final class TransmitPower extends BaseElement {

    public static final ElementFactory factory = new ElementFactory() {

        @Override
        public boolean matches(int id, byte[] bytes) {
            if (id != 150) {
                return false;
            }

            if (bytes.length < 6) {
                return false;
            }

            // vendor OUI
            long ouiAndType = ((bytes[0] & 0xFF) << 16) |
                    ((bytes[1] & 0xFF) << 8) |
                    (bytes[2] & 0xFF);
            // Bytes 0 to 2 are packed big-endian into one number before this comparison; for
            // example, 0x12 0x34 0x56 gives 0x123456.
            boolean oui = Arrays.stream(OuiVendor.all).filter(vendor -> vendor.oui == ouiAndType).findAny().isPresent();
            return oui && bytes[3] == 0;
        }

        @Override
        public ParsedElement parse(byte[] bytes) {
            // The byte stays signed, so 0xF6 gives -10 dBm and the range is -128 to 127.
            return new TransmitPower(bytes[4]);
        }

    };

    public final int powerDbm;

    public TransmitPower(int powerDbm) {
        this.powerDbm = powerDbm;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other.getClass() != TransmitPower.class) {
            return false;
        }

        return ((TransmitPower) other).powerDbm == this.powerDbm;
    }

    @Override
    public int hashCode() {
        // Hashes the decimal string of the value, so equal powers give equal strings and therefore
        // equal hashes.
        return Integer.valueOf(powerDbm).toString().hashCode();
    }

    @Override
    public String toString() {
        return TransmitPower.class.getSimpleName() + "<" + powerDbm + " dBm>";
    }

}
