/*
 * Reads an RSN element (id 48) and records one flag, hasSuite. It also keeps the raw bytes and
 * their length. parse walks fixed offsets: a little-endian count at bytes 6 and 7 with 4-byte
 * pairwise suites from offset 8, then a second 2-byte count followed by the 4-byte suites that are
 * searched.
 */
package wifi.elements;

import java.util.Arrays;

public final class RsnElement extends InformationElement {

    public static final byte[] RSN_CIPHER_08 = new byte[] {0x00, 0x0F, (byte) 0xAC, 0x08};

    public static final byte[] RSN_CIPHER_09 = new byte[] {0x00, 0x0F, (byte) 0xAC, 0x09};

    public static final ElementFactory PARSER = new ElementFactory() {

        @Override
        public boolean matches(int type, byte[] ie) {
            return type == 48;
        }

        @Override
        public ParsedElement parse(byte[] ie) {
            boolean hasSuite = false;
            if (ie.length >= 10) {
                // Little-endian count of pairwise suites: bytes 02 00 give 2. The bytes are added
                // as signed values.
                int suiteCount = ie[6] + (ie[7] << 8);
                if (suiteCount >= 0) {
                    // Skips the pairwise suites: a count of 2 gives 8 + 8 = 16, the offset of the
                    // next count.
                    int suiteIndex = 8 + suiteCount * 4;
                    // Requires more than two bytes past the offset, so a list with a count but no
                    // suites is never searched.
                    if (ie.length > suiteIndex + 2) {
                        int count = ie[suiteIndex++] + (ie[suiteIndex++] << 8);
                        for (int index = 0; index < count; index++) {
                            // Each suite is compared only when all four bytes lie inside the
                            // array; out-of-range entries are skipped rather than failing.
                            if (ie.length >= suiteIndex+4 && (sameSuite(ie, suiteIndex, suiteIndex+4, RSN_CIPHER_08) || sameSuite(ie, suiteIndex, suiteIndex+4, RSN_CIPHER_09))) {
                                hasSuite = true;
                                break;
                            }
                            suiteIndex += 4;
                        }
                    }
                }
            }
            RsnElement element = new RsnElement(hasSuite);
            // Keeps the raw value bytes and their length on the element.
            element.length = ie.length;
            element.bytes = ie;
            return element;
        }

        @Override
        public String toString() {
            return "RsnInformationElementFactory";
        }
    };

    /** True if the suite list following the pairwise cipher suites contains 00-0F-AC:8 or 00-0F-AC:9 */
    public final boolean hasSuite;

    public RsnElement(boolean hasSuite) {
        this.hasSuite = hasSuite;
    }

    /**
     * Throws on an invalid range in either array; a range that is not exactly four bytes wide is
     * simply unequal.
     */
    public static boolean sameSuite(byte[] a, int aFromIndex, int aToIndex, byte[] b) {
        checkRange(a.length, aFromIndex, aToIndex);
        checkRange(b.length, 0, 4);
        if (aToIndex-aFromIndex != 4) {
            return false;
        }
        return Arrays.equals(Arrays.copyOfRange(a, aFromIndex, aToIndex), Arrays.copyOfRange(b, 0, 4));
    }

    /**
     * Rejects a reversed range with IllegalArgumentException and a negative start or an end past
     * length with ArrayIndexOutOfBoundsException.
     */
    public static void checkRange(int length, int fromIndex, int toIndex) {
        if(fromIndex > toIndex) {
            throw new IllegalArgumentException(
                    "fromIndex(" + fromIndex + ") > toIndex(" + toIndex + ")");
        }
        if(fromIndex < 0)
            throw new ArrayIndexOutOfBoundsException(fromIndex);
        if (toIndex > length) {
            throw new ArrayIndexOutOfBoundsException(toIndex);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Superclass equality must hold before the flag is compared.
        if (!super.equals(obj)) {
            return false;
        }
        if (RsnElement.class != obj.getClass()) {
            return false;
        }
        RsnElement other = (RsnElement) obj;
        return this.hasSuite == other.hasSuite;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        final int offset = 1231;
        int result = 1237;
        return super.hashCode() * 31 + (hasSuite ? offset : result);
    }

}
