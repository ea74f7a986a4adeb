/*
 * Match callback for findVendorMatch that unboxes the data list, element id, start index and
 * length and delegates to VendorIeParser.readSubElements. The result maps each kept sub-element id
 * to its value bytes, and getMeruData uses entry 1.
 */
package wifi.ie;

import java.util.List;

import ve.r_2;

import we.o_2;
import we.p_2;

public final class SubElementMapReader extends p_2 implements r_2
{
    public final VendorIeParser parser;

    public SubElementMapReader(VendorIeParser vendorIeParser) {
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
        return VendorIeParser.readSubElements(intValue, intValue2, str, list);
    }
}
