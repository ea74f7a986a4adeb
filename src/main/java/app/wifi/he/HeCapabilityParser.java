package app.wifi.he;

import wifi.elements.ElementFactory;
import wifi.elements.ParsedElement;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Optional;

/**
 * Parse WiFi HE capabilities IE element.
 */
public final class HeCapabilityParser implements ElementFactory {

    // Bit offsets of the 2-bit fields in an MCS map.
    public static final int[] BIT_OFFSETS = new int[]{
            0, 2, 4, 6, 8, 10, 12, 14
    };

    /**
     * Parse a MCS set.
     *
     * @param mcsMapBits the MCS map bits.
     * @return the map of Mcs supports.
     */
    public static HeMcsMap parseMcsMap(long mcsMapBits) {
        HashMap<Integer, HeMcsMap.McsSupport> mcsByIndex = new HashMap<>();
        for (int i = 0; i < 8; i++) {
            int mcsIndex = i + 1;
            int pos = BIT_OFFSETS[i];
            // Field i occupies bits 2i..2i+1 and is stored under key i+1. Example: 0xFFFA gives
            // codes 2, 2, then 3 for the rest, so keys 1 and 2 are MCS_0_11 and highestIndex is 2.
            int mcsBits = (int) ((mcsMapBits >> pos) & 0x03);

            // Parse MCS support bit structure.
            HeMcsMap.McsSupport mcsSupport = HeMcsMap.McsSupport.NOT_SUPPORTED;
            // Codes 0..3 cover every two-bit value, so each field finds a matching entry.
            for (HeMcsMap.McsSupport support : HeMcsMap.McsSupport.values()) {
                if (support.code == mcsBits) {
                    mcsSupport = support;
                    break;
                }
            }

            mcsByIndex.put(mcsIndex, mcsSupport);
        }
        return new HeMcsMap(mcsByIndex);
    }

    /**
     * The 22-byte minimum covers every fixed read in parse, which reaches byte 21. The 160 and
     * 80+80 maps are read only from longer arrays.
     */
    @Override
    public boolean matches(int elementId, byte[] bytes) {
        // Element id 255 whose first byte is 35.
        return 255 == elementId && bytes.length != 0 && (bytes[0] & 0xFF) == 35 && bytes.length >= 22;
    }

    @Override
    public ParsedElement parse(final byte[] elementBytes) {
        // Parse HE PHY capability bit fields.
        // Channel width field.
        ByteBuffer buffer = ByteBuffer.wrap(elementBytes, 7, 8)
                .order(ByteOrder.LITTLE_ENDIAN);

        // Bytes 7..14 are read little-endian, so bits 1-4 are the low bits of byte 7.
        long oneWord = buffer.getLong();
        boolean he40in2_4 = (oneWord & (1 << 1)) > 0;
        boolean he40in5 = (oneWord & (1 << 2)) > 0;
        boolean he160 = (oneWord & (1 << 3)) > 0;
        boolean he80_plus_80 = (oneWord & (1 << 4)) > 0;

        HePhyChannelWidths channelWidths = new HePhyChannelWidths(he40in2_4, he40in5,
                he160, he80_plus_80);
        HePhyCapabilities phyCapabilities = new HePhyCapabilities(channelWidths);

        // Parse HE MAC capability bit fields.
        ByteBuffer wordBuffer = ByteBuffer.wrap(elementBytes, 1, 8)
                .order(ByteOrder.LITTLE_ENDIAN);
        long oneWordLong = wordBuffer.getLong();
        // Bit 27 of the word starting at byte 1 is bit 3 of byte 4. The two-bit field gives an
        // exponent of 0..3.
        int ampduIndex = (int) ((oneWordLong >> 27) & 0x03);
        short ampduExponent = (short) ampduIndex;
        HeMacCapabilities macCapabilities = new HeMacCapabilities(Optional.of(ampduExponent));

        // Parse HE MCS Set bit fields.
        oneWord = ByteBuffer.wrap(elementBytes, 18, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        // Bytes 18..21 hold the Rx map for 80 MHz or less in the low 16 bits and the Tx map in the
        // high 16. The 160 MHz maps sit at 22..25 and the 80+80 maps at 26..29. Each is read only
        // when its width bit is set and the array is long enough; otherwise it stays empty.
        Optional<Integer> rxMcsOf160OnePart = Optional.empty();
        if (he160 && elementBytes.length >= 26) {
            rxMcsOf160OnePart = Optional.of(ByteBuffer.wrap(elementBytes, 22, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
        }
        Optional<Integer> rxMcsOf80Plus80OnePart = Optional.empty();
        if (he80_plus_80 && elementBytes.length >= 30) {
            rxMcsOf80Plus80OnePart = Optional.of(ByteBuffer.wrap(elementBytes, 26, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
        }
        // Parse Rx supported MCS map for <= 80Mhz channel width.
        HeMcsMap le80RxMcs = parseMcsMap((oneWord >> 0) & 0xFFFF);
        // Parse Tx supported MCS map for <= 80Mhz channel width.
        HeMcsMap le80TxMcs = parseMcsMap((oneWord >> 16) & 0xFFFF);
        // Parse Rx/Tx supported MCS map for 160 Mhz channel width.
        Optional<HeMcsMap> optional160RxMcs = Optional.empty();
        Optional<HeMcsMap> optional160TxMcs = Optional.empty();
        if (rxMcsOf160OnePart.isPresent()) {
            optional160RxMcs = Optional.of(parseMcsMap((rxMcsOf160OnePart.get() >> 0) & 0xFFFF));
            optional160TxMcs = Optional.of(parseMcsMap((rxMcsOf160OnePart.get() >> 16) & 0xFFFF));
        }
        // Parse Rx/Tx supported MCS map for 80Mhz + 80Mhz channel width.
        Optional<HeMcsMap> optional80Plus80RxMcs = Optional.empty();
        Optional<HeMcsMap> optional80Plus80TxMcs = Optional.empty();
        if (rxMcsOf80Plus80OnePart.isPresent()) {
            optional80Plus80RxMcs = Optional.of(parseMcsMap((rxMcsOf80Plus80OnePart.get() >> 0) & 0xFFFF));
            optional80Plus80TxMcs = Optional.of(parseMcsMap((rxMcsOf80Plus80OnePart.get() >> 16) & 0xFFFF));
        }

        HeMcsSet mcsSet = new HeMcsSet(le80RxMcs, le80TxMcs, optional160RxMcs, optional160TxMcs,
                optional80Plus80RxMcs, optional80Plus80TxMcs);


        // Passing elementBytes means the result compares and hashes by its raw bytes, not by the
        // parsed fields.
        return new HeCapabilitiesElement(macCapabilities, phyCapabilities, mcsSet, elementBytes);
    }

    @Override
    public String toString() {
        return HeCapabilityParser.class.getSimpleName();
    }
}
