package wifi.elements;

import java.util.Arrays;

/**
 * Base of the parsed elements that may keep the raw element body. bytes and length stay null and 0
 * unless the factory stores them.
 */
public abstract class InformationElement implements ParsedElement {
    public byte[] bytes;
    public int length;

    /** Same class and same raw body. */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        InformationElement other = (InformationElement) obj;
        return length == other.length && Arrays.equals(bytes, other.bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes) * 31 + length;
    }
}
