package ies;

import wifi.elements.ElementFactory;
import wifi.elements.InformationElement;
import wifi.elements.ParsedElement;

/**
 * DS Parameter Set element (ID 3) of a length other than the single byte that
 * {@link wifi.elements.DsParameterSet} takes; the first byte holds the current channel.
 */
public final class DsParameterSetElement extends InformationElement {
    public static final ElementFactory TYPE_ID = new ElementFactory() {
        @Override
        public boolean matches(int id, byte[] bytes) {
            return id == 3 && bytes.length >= 1;
        }

        @Override
        public ParsedElement parse(byte[] bytes) {
            return new DsParameterSetElement(bytes[0] & 0xFF);
        }
    };

    public final int channel;

    public DsParameterSetElement(int channel) {
        this.channel = channel;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == DsParameterSetElement.class
                && ((DsParameterSetElement) obj).channel == channel;
    }

    @Override
    public int hashCode() {
        return channel;
    }

    @Override
    public String toString() {
        return DsParameterSetElement.class.getSimpleName() + "<channel: " + channel + ">";
    }
}
