package wifi.ie;

import java.util.List;

import ve.r_2;

import we.o_2;
import we.p_2;

/**
 * Callback for findVendorMatch on the Mist element: reads the model name the way readModelName
 * does for the other vendors (no Mist-specific layout is known in the tree). ieId is checked for
 * null but does not change the result.
 */
public final class MistModelReader extends p_2 implements r_2
{
    public final VendorIeParser parser;

    public MistModelReader(VendorIeParser vendorIeParser) {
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
        return VendorIeParser.readModelName(intValue, intValue2, str, list);
    }
}
