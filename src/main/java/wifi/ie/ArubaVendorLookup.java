/*
 * Computes a value for cachedLookup: invoke runs findVendorMatch over the element list for its
 * vendor name and reads each matching element with ModelNameReader, returning the last non-null
 * name or null.
 */
package wifi.ie;

import java.util.List;

import ve.l_2;

import we.o_2;
import we.p_2;

public final class ArubaVendorLookup extends p_2 implements l_2
{
    public final VendorIeParser parser;

    public ArubaVendorLookup(VendorIeParser vendorIeParser) {
        super(1);
        this.parser = vendorIeParser;
    }

    @Override
    public final Object invoke(Object data) {
        List list = (List) data;
        o_2.f(list, "data");
        VendorIeParser parser = this.parser;
        parser.getClass();
        return (String) parser.findVendorMatch(list, "Aruba", "221-aruba-1", new ModelNameReader(parser));
    }
}
