/*
 * Splits raw element bytes into type-length-value entries and turns each entry into a
 * ParsedElement through the first factory, in list order, whose matches accepts it. Two shared
 * instances exist: DEFAULT_PARSER over KNOWN_FACTORIES and VENDOR_PARSER over VENDOR_FACTORIES.
 * Entries no factory accepts are dropped. A length that overruns the input ends parsing and
 * returns what was collected. Results go into a HashSet, so equal elements merge. matchesVendorOui
 * is the shared check used by vendor-specific factories such as ApInfoElement's and
 * NameElement2's.
 */
package wifi.elements;

import app.wifi.he.HeCapabilitiesElement;
import app.wifi.he.HeOperationElement;
import app.wifi.he.MaxAmpduExponent;
import ies.DsParameterSetElement;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import oui.OuiVendor;

public final class IeParser {
    public static final org.slf4j.Logger LOG = wg.c.b(IeParser.class);

    /**
     * Order matters: parse stops at the first matching factory, so a factory shadows any later one
     * that accepts the same entries.
     */
    public static final List<ElementFactory> KNOWN_FACTORIES = Collections.unmodifiableList(Arrays.asList(
            HtCapabilities.factory,
            HtOperation.factory,
            VhtCapabilitiesElement.FACTORY,
            VhtOperation.factory,
            HeCapabilitiesElement.PARSER,
            HeOperationElement.PARSER,
            MaxAmpduExponent.TYPE_ID,
            DeviceNameElement.FACTORY,
            ModelElement.FACTORY,
            ApInfoElement.PARSER,
            DsParameterSet.factory,
            DsParameterSetElement.TYPE_ID,
            SupportedRatesElement.FACTORY,
            SupportedRates.factory,
            DeviceName.factory,
            WpaInformation.factory,
            RsnElement.PARSER,
            SsidElement.FACTORY,
            NameElement.FACTORY,
            TransmitPower.factory,
            TxPowerElement.FACTORY,
            NameElement2.PARSER,
            new Subtype6ElementFactory(),
            new Subtype1ElementFactory(),
            new Subtype3ElementFactory()
    ));

    public static final IeParser DEFAULT_PARSER = new IeParser(KNOWN_FACTORIES);

    public static final List<ElementFactory> VENDOR_FACTORIES = List.of(
            BssLoad.factory
    );

    public static final IeParser VENDOR_PARSER = new IeParser(VENDOR_FACTORIES);

    /** (Ordered) list of element factories to use when parsing IEs */
    public final ElementFactory[] factories;

    public IeParser(List<ElementFactory> factories) {
        // Copied into an array, so later changes to the list do not affect this parser.
        this.factories = factories.toArray(new ElementFactory[0]);
    }

    public final Set<ParsedElement> parse(byte[] ie) {
        if (ie == null || ie.length == 0) {
            // Null or empty input gives an immutable empty set; every other path returns a mutable
            // HashSet.
            return Collections.emptySet();
        }
        ByteBuffer buffer = ByteBuffer.wrap(ie);
        Set<ParsedElement> elements = new HashSet<ParsedElement>();
        // Each entry starts with a one-byte type and a one-byte length, both masked to 0..255.
        while (buffer.position() < buffer.limit() && buffer.remaining() >= 2) {  // while TLV available
            int type = (buffer.get() & 0xFF);
            int length = (buffer.get() & 0xFF);
            // Stop parsing on an invalid length and keep the elements read so far
            if (length < 0 || length > 255 || length > buffer.remaining() ) {
                // The whole input, not just the bad entry, is dumped as hex into the debug log.
                Formatter formatter = new Formatter();
                for (byte b : ie) {
                    formatter.format("%02X", b);
                }
                LOG.debug("invalid ie length (" + length + ") for id " + type + ", ie data: "
                        + formatter.toString() + " at position " + buffer.position());
                return elements;
            }
            byte[] value = new byte[length];
            buffer.get(value);
            for (ElementFactory factory : factories) {
                if (factory.matches(type, value)) {
                    // Strip null characters from the values of these text elements
                    if ((Object) factory instanceof SsidElement || (Object) factory instanceof NameElement || (Object) factory instanceof DeviceNameElement
                            || (Object) factory instanceof ModelElement || (Object) factory instanceof DeviceName) {
                        // Decoding and re-encoding use the platform default charset, so the bytes
                        // passed to parse may differ from the raw value, not just lose their null
                        // characters.
                        String temp = new String(value);
                        if (temp.contains("\0")) {
                            temp = temp.replaceAll("\0", "");
                            value = temp.getBytes();
                        }
                    }
                    // An element equal to one already in the set is not added again.
                    elements.add(factory.parse(value));
                    break;
                }
            }
        }
        return elements;
    }

    /** Checks for a vendor specific element (id 221) whose OUI is one of the given ones. */
    public static boolean matchesVendorOui(int id, byte[] ie, OuiVendor[] ouis) {
        // 221 is the vendor-specific element id in IEEE 802.11.
        if (id != 221) {
            return false;
        }
        // Needs more than three bytes, so a value holding only an OUI never matches.
        if (ie.length > 3) {
            // Big-endian: bytes 12 34 56 give 0x123456, the form stored in OuiVendor.oui.
            int ackValue = (ie[0] & 0xFF) << 16 | (ie[1] & 0xFF) << 8 | (ie[2] & 0xFF);
            for (OuiVendor oui : ouis) {
                if (oui.oui == ackValue) {
                    return true;
                }
            }
        }
        return false;
    }


}
