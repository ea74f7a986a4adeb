/*
 * Match callback for findVendorMatch that reads a length-prefixed string from an element whose
 * byte after the OUI is 33. The text starts at value offset 7 (index i+9).
 */
package wifi.ie;

import df.n_2;

import java.util.List;

import ve.r_2;

import we.o_2;
import we.p_2;

public final class Type33StringReader extends p_2 implements r_2 {
    public final VendorIeParser parser;

    public Type33StringReader(VendorIeParser vendorIeParser) {
        super(4);
        this.parser = vendorIeParser;
    }

    @Override
    public final Object p(Object dataVal, Object ieId, Object start, Object length) {
        List list = (List) dataVal;
        String str = (String) ieId;
        int intValue = ((Number) start).intValue();
        int intValue2 = ((Number) length).intValue();
        o_2.f(list, "dataVal");
        o_2.f(str, "ieId");
        parser.getClass();
        // Index i+8 must exist and index i+5 must hold 33; otherwise the result is null.
        if (list.size() <= intValue + 8 || ((Number) list.get(intValue + 5)).intValue() != 33) {
            return null;
        }
        int i = intValue + 2 + 7;
        // the byte before the text holds its length; the text never runs past the element
        int textLength = ((Number) list.get(intValue + 8)).intValue();
        int i2 = intValue + 2 + intValue2 - 1;
        // Example: i=0, i2=20 and a length byte of 5 read indices 9 to 13. A length byte of 30 is
        // not below 13, so reading stops at the element end, index 21.
        return n_2.u1(VendorIeParser.readString(i, textLength < intValue2 - 7 ? textLength + i - 1 : i2, list)).toString();
    }
}
