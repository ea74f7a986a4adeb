/*
 * Wraps VendorIeParser.readTextField as a Kotlin Function3 that takes the data list, an element's
 * start index and its length as boxed values. getName133 applies it to every type-133 element it
 * finds.
 */
package wifi.ie;

import java.util.List;

import kotlin.jvm.functions.Function3;

import we.o_2;
import we.p_2;

public final class StringFieldReader extends p_2 implements Function3
{
    public final VendorIeParser parser;

    public StringFieldReader(VendorIeParser vendorIeParser) {
        super(3);
        this.parser = vendorIeParser;
    }

    @Override
    public final Object invoke(Object dataVal, Object start, Object length) {
        List list = (List) dataVal;
        int intValue = ((Number) start).intValue();
        int intValue2 = ((Number) length).intValue();
        o_2.f(list, "dataVal");
        parser.getClass();
        return VendorIeParser.readTextField(intValue, intValue2, list);
    }
}
