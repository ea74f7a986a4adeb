/*
 * Decodes a vendor-specific element (id 221) whose first three value bytes equal one of
 * CONTROLLER_OUIS into up to seven optional fields. IeParser hands each element's value to
 * PARSER.matches, and on a match PARSER.parse drops the three OUI bytes and walks one-byte tag and
 * one-byte length pairs. A recognised tag is stored only when its value has the expected size: 4
 * bytes for little-endian integers, 6 for MAC addresses. Unknown tags are skipped with a debug
 * log, and a length that overruns the data ends the walk, keeping what was read. A repeated tag
 * overwrites the earlier value.
 */
package wifi.elements;

import app.config.Support;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Formatter;
import mac.MacAddress;
import oui.OuiVendor;

/**
 * Vendor specific access point information element, made of tag-length-value entries.
 * Parsing stops at a tag whose length exceeds the remaining data; values not read stay null.
 */
public final class ApInfoElement extends InformationElement {

    public static final org.slf4j.Logger LOG = wg.c.b(ApInfoElement.class);

    public static final ElementFactory PARSER = new ElementFactory() {

        @Override
        public boolean matches(int type, byte[] ie) {
            // True only for id 221 with more than three value bytes whose OUI is in
            // CONTROLLER_OUIS.
            boolean matched = IeParser.matchesVendorOui(type, ie, CONTROLLER_OUIS);
            return matched;
        }

        @Override
        public ParsedElement parse(byte[] ie) {
            // Skips the three OUI bytes so the buffer starts at the first tag; for value AA BB CC
            // 01 04 ..., reading begins at 01.
            ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(ie, 3, ie.length));
            Integer accessPointId = null;
            Integer radioIndex = null;
            Integer controllerIndex = null;
            Integer essProfileIndex = null;
            Integer virtualTsfOffset = null;
            MacAddress ethernetMac = null;
            MacAddress controllerMacAddress = null;
            // A tag and a length need two bytes, so a single trailing byte is left unread.
            while (buffer.remaining() >= 2) {
                // Masking turns the signed byte into 0..255, so a length byte 0xC8 reads as 200,
                // not -56.
                int tag = (buffer.get() & 0xFF);
                int length = (buffer.get() & 0xFF);
                ApInfoTag tagEnum = ApInfoTag.values()[10]; // mark tag as not interpreted
                // Linear search over the enum; the first constant whose flag value equals the tag
                // replaces the default.
                for (ApInfoTag tagVal : ApInfoTag.values()) {
                    if (tag == tagVal.getFlagValue()) {
                        tagEnum = tagVal;
                        break;
                    }
                }
                // A length equal to the bytes remaining is accepted, so the last entry may end
                // exactly at the buffer's end.
                if (length <= buffer.remaining()) {
                    // A zero length yields an empty array, which fails every size check below and
                    // leaves the field unchanged.
                    byte[] value = new byte[length];
                    buffer.get(value);
                    switch (tagEnum) {
                        case AP_DEVICE_ID:
                            // Each size check consumes the bytes either way; a wrong size leaves
                            // the field null or at the value of an earlier copy of the tag.
                            if (length == 4) {
                                accessPointId = decodeInt(value);
                            }
                            break;
                        case RADIO_INDEX:
                            if (length == 4) {
                                radioIndex = decodeInt(value);
                            }
                            break;
                        case VIRTUAL_TSF_OFFSET:
                            if (length == 4) {
                                virtualTsfOffset = decodeInt(value);
                            }
                            break;
                        case CONTROLLER_MAC_ADDRESS:
                            // Only a 6-byte value is treated as a MAC address; any other size is
                            // skipped.
                            if (length == 6) {
                                controllerMacAddress = MacAddress.fromBytes(value);
                            }
                            break;
                        case CONTROLLER_IDX:
                            if (length == 4) {
                                controllerIndex = decodeInt(value);
                            }
                            break;
                        case ESS_PROFILE_IDX:
                            if (length == 4) {
                                essProfileIndex = decodeInt(value);
                            }
                            break;
                        case ETHERNET_MAC:
                            if (length == 6) {
                                ethernetMac = MacAddress.fromBytes(value);
                            }
                            break;
                        default:
                            // The hex dump is built only when debug logging is on, so unknown tags
                            // cost nothing otherwise.
                            if (LOG.isDebugEnabled()) {
                                try (Formatter formatter = new Formatter()) {
                                    for (byte b : value) {
                                        formatter.format("%02X", b);
                                    }
                                    LOG.debug(String.format("Tag %d not interpreted: %s", tag,
                                            formatter.toString()));
                                }
                            }
                    }
                } else {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug(String.format(
                                "Tag %d has too long length %d, when buffer has only %d bytes remaining. Stopping parsing.",
                                tag, length, buffer.remaining()));
                    }
                    // Leaves the loop, so later tags are never read and their fields stay null.
                    break;
                }
            }
            return new ApInfoElement(accessPointId, radioIndex, controllerIndex, essProfileIndex,
                    virtualTsfOffset, ethernetMac, controllerMacAddress);
        }

        /** Little-endian 32-bit integer */
        private int decodeInt(byte[] value) {
            // Precondition: at least 4 bytes, guaranteed by the length checks above. The first
            // byte is least significant: 01 02 00 00 gives 0x0201 = 513, and FF FF FF FF gives -1
            // because bit 31 is the sign.
            return    (value[0] & 0xFF)
                    | (value[1] & 0xFF) << 8
                    | (value[2] & 0xFF) << 16
                    | (value[3] & 0xFF) << 24;
        }
    };

    /**
     * OUIs accepted by PARSER.matches, each compared with the 24-bit big-endian number built from
     * the first three value bytes.
     */
    public static OuiVendor[] CONTROLLER_OUIS = new OuiVendor[]{
            new OuiVendor(3302L)
    };

    /**
     * Each field is null when its tag was absent, had the wrong size, or lay past a length that
     * stopped parsing.
     */
    public final Integer accessPointId;
    public final Integer radioIndex;
    public final Integer controllerIndex;
    public final Integer essProfileIndex;
    public final MacAddress ethernetMac;
    public final Integer virtualTsfOffset;
    public final MacAddress controllerMacAddress;

    public ApInfoElement(Integer accessPointId, Integer radioIndex, Integer controllerIndex,
                          Integer essProfileIndex, Integer virtualTsfOffset, MacAddress ethernetMac,
                          MacAddress controllerMacAddress) {
        super();
        this.accessPointId = accessPointId;
        this.radioIndex = radioIndex;
        this.controllerIndex = controllerIndex;
        this.essProfileIndex = essProfileIndex;
        this.virtualTsfOffset = virtualTsfOffset;
        this.ethernetMac = ethernetMac;
        this.controllerMacAddress = controllerMacAddress;
    }

    /** Null-safe equality: two nulls are equal, null and non-null are not. */
    public static boolean nullSafeEquals(Comparable first, Comparable second) {
        if (first != null && second != null) {
            return first.equals(second);
        }
        if (first == null && second != null) {
            return false;
        }
        // Reached only when at least one argument is null and not the null/non-null case above:
        // two nulls give true, a non-null first with a null second gives false.
        return first == null || second != null;
    }

    public static int nullSafeHashCode(Comparable value) {
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) return false;
        // Exact class comparison, so no other class can ever be equal to an ApInfoElement.
        if (o.getClass() != ApInfoElement.class) return false;
        ApInfoElement that = (ApInfoElement) o;
        // Compares six fields; virtualTsfOffset takes no part, so elements differing only there
        // are equal. hashCode uses the same six fields, keeping hashes consistent with equality.
        return nullSafeEquals(that.accessPointId, accessPointId)
                && nullSafeEquals(that.radioIndex, radioIndex)
                && nullSafeEquals(that.controllerIndex, controllerIndex)
                && nullSafeEquals(that.essProfileIndex, essProfileIndex)
                && nullSafeEquals(that.ethernetMac, ethernetMac)
                && nullSafeEquals(that.controllerMacAddress, controllerMacAddress);
    }

    @Override
    public final int hashCode() {
        // Nulls contribute 0. Under XOR, equal values cancel: radioIndex and controllerIndex both
        // 5 contribute 5 ^ 5 = 0.
        return nullSafeHashCode(accessPointId) ^ nullSafeHashCode(radioIndex) ^ nullSafeHashCode(controllerIndex)
                ^ nullSafeHashCode(essProfileIndex) ^ nullSafeHashCode(ethernetMac) ^ nullSafeHashCode(controllerMacAddress);
    }

    @Override
    public final String toString() {
        // Unlike equals, this output includes virtualTsfOffset.
        return String.format("%s<ethernetMac:%s, accessPointId:%s, radioIndex:%s, controllerIndex:%s, essProfileIndex:%s: virtualTsfOffset:%s: controllerMacAddress:%s>",
                ApInfoElement.class.getSimpleName(), ethernetMac, accessPointId, radioIndex, controllerIndex,
                essProfileIndex, virtualTsfOffset, controllerMacAddress);
    }

}
