/*
 * Parses a vendor-specific element whose OUI is in the OuiVendor list used by matches and whose
 * fourth byte, the subtype, is 1. The bytes are decoded as UTF-8, the first four characters are
 * dropped, and the rest is trimmed. A result that looks like a MAC address becomes an empty
 * string.
 */
package wifi.elements;

import java.nio.charset.Charset;
import mac.MacAddress;
import oui.OuiVendor;

/**
 * Vendor specific element (subtype 1) carrying a name. Names that look like MAC addresses are dropped.
 */
public final class NameElement2 extends InformationElement {

    public static final ElementFactory PARSER = new ElementFactory() {

        @Override
        public boolean matches(int type, byte[] ie) {
            // The && short-circuits, so ie[3] is read only after matchesVendorOui has confirmed
            // more than three bytes.
            boolean matched = IeParser.matchesVendorOui(type, ie, OuiVendor.mist) && ie[3] == 1;
            return matched;
        }

        @Override
        public ParsedElement parse(byte[] ie) {
            String name = "";
            if (ie.length >= 4) {
                // Drops the first four decoded characters, which matches the four header bytes
                // when they decode one character each. Trailing spaces in "AP-1 " leave "AP-1".
                name = new String(ie, Charset.forName("UTF-8")).substring(4).trim();
                // Twelve hex digits such as 001122AABBCC, or anything matching the MAC pattern,
                // clear the name.
                if (name.matches("[0-9a-fA-F]{12}") || name.matches(MacAddress.PATTERN.pattern())) {
                    name = "";
                }
            }
            NameElement2 element = new NameElement2(name);
            return element;
        }
    };

    public NameElement2(String name) {
        this.name = name;
    }

    public final String name;

    @Override
    public final String toString() {
        return NameElement2.class.getSimpleName() + "<" + name + ">";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) return false;
        if (o.getClass() != this.getClass()) return false;
        NameElement2 that = (NameElement2) o;
        return that.name.equals(this.name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

}
