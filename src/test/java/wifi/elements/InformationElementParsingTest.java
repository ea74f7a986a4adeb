/*
 * Parses single element bodies with each element type's factory and checks the decoded fields,
 * body-length matching, RSN suite detection and content equality. It then looks elements up by
 * class in an ElementSet and runs the default IeParser over a raw byte stream. That stream is a
 * series of type, length and body records.
 */
package wifi.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InformationElementParsingTest {
    @Test
    public void readsElementBodiesAndKeepsOnePerType() {
        // The result equals SsidElement("lab"), so the spaces around the name are trimmed.
        ParsedElement ssid = SsidElement.FACTORY.parse(" lab ".getBytes());
        assertEquals(new SsidElement("lab"), ssid);

        assertTrue(DsParameterSet.factory.matches(3, new byte[] {(byte) 149}));
        assertFalse(DsParameterSet.factory.matches(3, new byte[] {1, 2}));
        // (byte) 149 is negative as a signed byte, so getting 149 back shows the body byte is read
        // unsigned.
        assertEquals(149, ((DsParameterSet) DsParameterSet.factory.parse(new byte[] {(byte) 149})).channel);

        // Body layout: a two-byte little-endian station count (3, 0 gives 3), one utilisation
        // byte, then two more bytes. A utilisation byte of 0xFF, 255, is read as 1.0, a fraction
        // of 255.
        BssLoad load = (BssLoad) BssLoad.factory.parse(new byte[] {3, 0, (byte) 0xFF, 0, 0});
        assertEquals(3, load.stationCount);
        assertEquals(1.0, load.channelUtilization, 1e-9);

        // RSN: version, group cipher, one pairwise suite, one AKM suite 00-0F-AC:8, capabilities
        byte[] rsn = {1, 0, 0, 0x0F, (byte) 0xAC, 4, 1, 0, 0, 0x0F, (byte) 0xAC, 4,
                1, 0, 0, 0x0F, (byte) 0xAC, 8, 0, 0};
        RsnElement parsed = (RsnElement) RsnElement.PARSER.parse(rsn);
        assertTrue(parsed.hasSuite);
        assertEquals(rsn.length, parsed.length);
        assertEquals(parsed, RsnElement.PARSER.parse(rsn.clone()));
        // Index 17 is the AKM suite type. Changing it from 8 to 2 turns hasSuite off, so hasSuite
        // depends on that type value.
        rsn[17] = 2;
        assertFalse(((RsnElement) RsnElement.PARSER.parse(rsn)).hasSuite);

        ElementSet elements = new ElementSet(new HashSet<>(Arrays.asList(ssid, load, parsed)));
        assertSame(load, elements.getElement(BssLoad.class));
        assertEquals(null, elements.getElement(DsParameterSet.class));

        // A 4-byte vendor element of the Arista OUI 00-1C-73, then an SSID: both are read.
        Set<ParsedElement> parsedIes = IeParser.DEFAULT_PARSER.parse(
                new byte[] {(byte) 221, 4, 0x00, 0x1C, 0x73, 6, 0, 3, 'l', 'a', 'b'});
        // The parser steps over each element by its length byte: the vendor element of length 4
        // first, then the SSID of length 3, giving two elements.
        assertEquals(2, parsedIes.size());
        assertTrue(parsedIes.contains(new SsidElement("lab")));
    }
}
