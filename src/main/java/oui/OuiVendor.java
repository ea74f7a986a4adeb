/*
 * Wraps a 24-bit OUI as a value and, during class initialization, builds a table that assigns OUIs
 * to ChannelDataIntentFactory constants. The static block first loads the OuiDatabase and the
 * vendorNames table from /ethercodes.dat. It then calls forEnum, forVendorNames or forMatchedNames
 * once per constant, and each call turns vendor names into prefixes through a PrefixLookup, packs
 * them into OuiVendor values in registerPrefixes and records them in ouiToVendorEnum. Some results
 * are kept in static group arrays, which are finally flattened into all.
 */
package oui;

import vendors.ChannelDataIntentFactory;

import org.slf4j.Logger;

import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public final class OuiVendor {

    /**
     * Each group holds the OUIs registered for one constant in the static block, in lookup order.
     * A group can hold the same OUI more than once when several names match one entry.
     */
    public static final OuiVendor[] extremeNetworks;
    public static final OuiVendor[] zebra;
    public static final OuiVendor[] siemens;
    public static final OuiVendor[] cisco;
    public static final OuiVendor[] motorola;
    public static final OuiVendor[] mojoAndArista;
    public static final OuiVendor[] enumGroupG;
    public static final OuiVendor[] enumGroupN;
    public static final OuiVendor[] mist;
    public static final OuiVendor[] aruba;
    public static final OuiVendor[] ruckus;
    public static final OuiVendor[] enterasys;
    public static final OuiVendor[] alcatelLucent;
    public static final OuiVendor[] brocade;
    /**
     * Only the groups named in the static block's wrapper array are included, so siemens, brocade,
     * enterasys, enumGroupG and enumGroupN are left out.
     */
    public static final OuiVendor[] all;
    /**
     * Kept between 0 and 0xFFFFFF by the constructor.
     */
    public final long oui;
    /**
     * Created in the static block only if still null; findPrefixes and both lookups read it.
     */
    public static OuiDatabase ouiDatabase;
    /**
     * Keys compare by OUI value, so registering an OUI again replaces its constant with the later
     * one.
     */
    public static final HashMap<OuiVendor, ChannelDataIntentFactory> ouiToVendorEnum;
    /**
     * Maps an OUI number to a vendor name from /ethercodes.dat; it stays partly filled if reading
     * stopped on an error.
     */
    public static HashMap<Long, String> vendorNames;
    /**
     * Exact, case-sensitive name matching, used by forVendorNames whenever it is given a name
     * count other than one.
     */
    public static final ReverseLookup nameMatcher;
    /**
     * This initializer runs before the static block, which comes later in the text, so the block's
     * error path can log.
     */
    public static final Logger log = LoggerFactory.getLogger(OuiVendor.class);


    /**
     * Rejects values outside 0 to 16777215 (0xFFFFFF) with IllegalArgumentException: 16777216
     * throws, while 6699 (0x001A2B) is accepted.
     */
    public OuiVendor(final long oui) {
        if (oui < 0L) {
            throw new IllegalArgumentException("negative OUI, no go");
        } else if (oui > 16777215L) {
            throw new IllegalArgumentException("OUI out of scope, no go");
        } else {
            this.oui = oui;
        }
    }

    /**
     * Equal only to another object of exactly this class with the same oui.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            final Class class1 = other.getClass();
            if (OuiVendor.class != class1) {
                return false;
            } else {
                final OuiVendor myOther = (OuiVendor) other;
                return this.oui == myOther.oui;
            }
        }
    }

    @Override
    public int hashCode() {
        // The OUI fits in 24 bits, so the int cast keeps it whole and equal OUIs hash equally.
        return (int) this.oui;
    }

    /**
     * Registers the constant under its own vendorName, which is passed on as the name list to
     * forVendorNames.
     */
    public static OuiVendor[] forEnum(final ChannelDataIntentFactory type) {
        return forVendorNames(type, type.vendorName);
    }

    /**
     * With exactly one name, the database is searched for vendors whose names contain it, ignoring
     * case. With any other count, each name must equal a vendor name exactly through nameMatcher.
     * So "Ruckus" also matches longer vendor names, while the Cisco list matches only those six
     * spellings, and zero names give an empty array.
     */
    public static OuiVendor[] forVendorNames(final ChannelDataIntentFactory type,
            final String... vendorName) {
        return vendorName.length == 1
                ?
                registerPrefixes(type, ouiDatabase.findPrefixes(vendorName[0]))
                :
                forMatchedNames(type, nameMatcher, vendorName);
    }

    /**
     * Runs lookup once per name, skips names with no match and concatenates the rest in name order
     * before registering them. Prefixes matched by several names are not merged: with a
     * case-insensitive lookup, "3COM", "3Com" and "3com" each return the same entries, so each
     * entry appears three times.
     */
    public static OuiVendor[] forMatchedNames(final ChannelDataIntentFactory type,
            final PrefixLookup lookup,
            final String... names) {
        final ArrayList<int[][]> arrayOfArrayOfArrays = new ArrayList<>();
        int totalLength = 0;
        for (final String name : names) {
            final int[][] prefixes = lookup.lookup(name);
            if (prefixes.length != 0) {
                arrayOfArrayOfArrays.add(prefixes);
                totalLength += prefixes.length;
            }
        }

        // Sizing the array from totalLength lets the copy loop fill it exactly, with no resizing.
        final int[][] matchingPrefixes = new int[totalLength][];
        int destPos = 0;
        for (final
        int[][] prefixes : arrayOfArrayOfArrays) {
            for (int j = 0; j < prefixes.length; ++j) {
                matchingPrefixes[destPos] = prefixes[j];
                ++destPos;
            }
        }

        return registerPrefixes(type, matchingPrefixes);
    }

    /**
     * Packs each three-octet prefix into a number and maps every resulting OuiVendor to type,
     * replacing any earlier constant for that OUI. For example, {0x00, 0x1A, 0x2B} gives (0 << 16)
     * + (26 << 8) + 43 = 6699. Octets of 0 to 255 keep the value within the constructor's range.
     */
    public static OuiVendor[] registerPrefixes(final ChannelDataIntentFactory type,
            final int[][] prefixes) {
        final int length = prefixes.length;
        final OuiVendor[] result = new OuiVendor[length];
        int destPos = 0;
        for (final
        int[] prefix : prefixes) {
            final long oui = (((long) prefix[0]) << 16) +
                    (((long) prefix[1]) << 8) +
                    (long) prefix[2];
            result[destPos] = new OuiVendor(oui);
            ++destPos;
        }

        for (int i = 0; i < length; ++i) {
            final OuiVendor key = result[i];
            ouiToVendorEnum.put(key, type);
        }

        return result;
    }

    static {
        // A failure to load the database is rethrown unchecked, which makes initialization of this
        // class fail.
        try {
            if (ouiDatabase == null) {
                ouiDatabase = new OuiDatabase();
            }
        } catch (final IOException e1) {
            throw new RuntimeException(e1);
        }

        if (vendorNames == null) {
            vendorNames = new HashMap<>();

            // A missing resource or a bad line lands in the catch below and ends reading; entries
            // added before it stay in vendorNames.
            try (final InputStream stream = OuiVendor.class.getResourceAsStream("/ethercodes.dat");
                 final BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                while (true) {
                    final String line = reader.readLine();
                    if (line == null) {
                        break;
                    }

                    // Each line holds a "xx:xx:xx" prefix, the vendor name starts at column 10
                    final String prefix = line.substring(0, 8);
                    // A line shorter than ten characters throws here, which stops the whole read,
                    // not just that line.
                    final String vendor = line.substring(10);
                    final String[] octets = prefix.split(":");
                    // The three hex octets are joined and decoded as one hex number, so "00:1A:2B"
                    // becomes 0x001A2B, which is 6699.
                    final long oui = Long.decode("0x" + octets[0] + octets[1] + octets[2]);
                    // A repeated prefix keeps the vendor from its last line.
                    vendorNames.put(oui, vendor);
                }
            } catch (final Exception e) {
                log.error("Couldn't parse ethercodes.dat into OUI map", e);
            }
        }

        // These three must exist before the first forEnum call below, since registration writes to
        // ouiToVendorEnum and lookups with several names use nameMatcher.
        ouiToVendorEnum = new HashMap<>();
        final DatabaseLookup databaseLookup = new DatabaseLookup();
        nameMatcher = new ReverseLookup();
        // Calls whose result is not stored still add their OUIs to ouiToVendorEnum. Order matters:
        // when two calls register the same OUI, the later call's constant is kept.
        forEnum(ChannelDataIntentFactory.f);
        final OuiVendor[] group1 = forEnum(ChannelDataIntentFactory.e);
        extremeNetworks = forVendorNames(ChannelDataIntentFactory.EXTREME_NETWORKS, "Extreme Networks");
        enumGroupG = forEnum(ChannelDataIntentFactory.l);
        // Through databaseLookup each name is a case-insensitive substring search, unlike
        // forVendorNames with several names, which needs exact matches.
        siemens = forMatchedNames(ChannelDataIntentFactory.SIEMENS, databaseLookup, "Siemens");
        // Matching is exact and case-sensitive, which is why both spellings of Scientific Atlanta
        // are listed.
        cisco = forVendorNames(ChannelDataIntentFactory.CISCO, "Cisco", "Cisco SPVTG", "Cisco Systems", "Cisco Systems, Inc", "Scientific Atlanta", "SCIENTIFIC ATLANTA");
        // Vendors named exactly "Hewlett Packard Enterprise" are registered under ARUBA here.
        aruba = forVendorNames(ChannelDataIntentFactory.ARUBA, "Aruba, a Hewlett Packard Enterprise Company", "Hewlett Packard Enterprise");
        // After lowercasing, the three spellings match the same entries, so each matching prefix
        // is registered three times with the same constant.
        forMatchedNames(ChannelDataIntentFactory.THREE_COM, databaseLookup, "3COM", "3Com", "3com");
        // "zebra" is contained in "zebratec", so entries matched by "ZebraTec" are also matched by
        // "Zebra" and appear twice in zebra.
        zebra = forMatchedNames(ChannelDataIntentFactory.ZEBRA, databaseLookup, "ZebraTec", "Zebra");
        final OuiVendor[] group3 = forEnum(ChannelDataIntentFactory.H);
        forEnum(ChannelDataIntentFactory.I);
        final OuiVendor[] group5 = forEnum(ChannelDataIntentFactory.q);
        forEnum(ChannelDataIntentFactory.J);
        forEnum(ChannelDataIntentFactory.K);
        forEnum(ChannelDataIntentFactory.L);
        forEnum(ChannelDataIntentFactory.M);
        final OuiVendor[] group10 = forVendorNames(ChannelDataIntentFactory.CISCO_MERAKI, "Cisco Meraki");
        forEnum(ChannelDataIntentFactory.N);
        forEnum(ChannelDataIntentFactory.O);
        final OuiVendor[] group13 = forVendorNames(ChannelDataIntentFactory.ZYXEL, "Z-Com, Inc.", "Z-COM, INC.", "ZyXEL Communications Corporation", "Zyxel Communications Corporation");
        forEnum(ChannelDataIntentFactory.P);
        forEnum(ChannelDataIntentFactory.Q);
        forEnum(ChannelDataIntentFactory.R);
        forEnum(ChannelDataIntentFactory.S);
        // nameMatcher makes this an exact, case-sensitive match for each of the three names.
        final OuiVendor[] group18 = forMatchedNames(ChannelDataIntentFactory.HEWLETT_PACKARD, nameMatcher, "Hewlett Packard", "ProCurve Networking by HP", "HPN Supply Chain");
        final OuiVendor[] group19 = forVendorNames(ChannelDataIntentFactory.H3C, "H3C", "H3C Technologies", "Hangzhou H3C Technologies Co., Limited");
        final OuiVendor[] group20 = forEnum(ChannelDataIntentFactory.T);
        // Each of these names must equal a stored vendor name exactly; vendors with other
        // spellings are not registered as MOTOROLA by this call.
        motorola = forVendorNames(ChannelDataIntentFactory.MOTOROLA, "MOTOROLA", "MOTOROLA COMMUNICATION ISRAEL", "Motorola", "Motorola - BSG", "Motorola Korea", "WIRELESS DATA GROUP MOTOROLA", "Motorola, Broadband Solutions Group", "Motorola Solutions Inc.", "Motorola Mobility LLC, a Lenovo Company", "Motorola Inc Business Light Radios", "Motorola (Wuhan) Mobility Technologies Communication Co., Ltd.");
        brocade = forVendorNames(ChannelDataIntentFactory.BROCADE, "Brocade Communications Systems LLC");
        forEnum(ChannelDataIntentFactory.V);
        forEnum(ChannelDataIntentFactory.W);
        final OuiVendor[] group23 = forEnum(ChannelDataIntentFactory.X);
        forVendorNames(ChannelDataIntentFactory.NOKIA, "Nokia Danmark A/S", "Nokia NET Product Operations", "NOKIA MULTIMEDIA TERMINALS", "Nokia GmbH", "Nokia Corporation", "Nokia Internet Communications", "NOKIA WIRELESS BUSINESS COMMUN");
        forEnum(ChannelDataIntentFactory.Z);
        forEnum(ChannelDataIntentFactory.a0);
        forEnum(ChannelDataIntentFactory.b0);
        enumGroupN = forEnum(ChannelDataIntentFactory.U);
        ruckus = forVendorNames(ChannelDataIntentFactory.RUCKUS, "Ruckus");
        forVendorNames(ChannelDataIntentFactory.FON, "Fon Technology S.L.");
        forEnum(ChannelDataIntentFactory.f0);
        forEnum(ChannelDataIntentFactory.e0);
        enterasys = forVendorNames(ChannelDataIntentFactory.ENTERASYS, "Enterasys Networks", "Enterasys");
        // Entries named "Wistron Neweb Corporation" are also registered under LANCOM and included
        // in group32.
        final OuiVendor[] group32 = forVendorNames(ChannelDataIntentFactory.LANCOM, "LANCOM Systems GmbH", "Wistron Neweb Corporation");
        forVendorNames(ChannelDataIntentFactory.VIVATO, "Vivato");
        forMatchedNames(ChannelDataIntentFactory.JUNIPER, databaseLookup, "Juniper", "JUNIPER");
        final OuiVendor[] group36 = forVendorNames(ChannelDataIntentFactory.FORTINET, "Fortinet Inc.", "Fortinet, Inc.");
        final OuiVendor[] group37 = forVendorNames(ChannelDataIntentFactory.AVAYA, "Avaya, Inc.", "Avaya, Inc", "Avaya Inc.", "Avaya ECS Ltd", "Avaya Inc");
        // This is a substring search, so any entry found by "Huawei Technologies" is also found by
        // "Huawei" and appears several times. The last three names register other vendors' entries
        // under HUAWEI too.
        final OuiVendor[] group38 = forMatchedNames(ChannelDataIntentFactory.HUAWEI, databaseLookup, "Huawei", "ShenZhen Huawei", "Huawei Symantec", "HUAWEI TECHNOLOGIES", "Huawei Technologies", "Shenzhen Huawei", "Cambridge Industries(Group) Co.,Ltd.", "CIG SHANGHAI CO LTD", "Prime Electronics & Satellitics Inc.");
        forMatchedNames(ChannelDataIntentFactory.SAMSUNG, databaseLookup, "SAMSUNG", "Samsung", "VD Division, Samsung Electronics Co.");
        final OuiVendor[] group40 = forVendorNames(ChannelDataIntentFactory.ADTRAN, "ADTRAN INC", "ADTRAN INC.", "Adtran Inc");
        final OuiVendor[] group41 = forVendorNames(ChannelDataIntentFactory.ARCADYAN, "Arcadyan Technology Corporation");
        final OuiVendor[] group42 = forVendorNames(ChannelDataIntentFactory.UBIQUITI, "Ubiquiti Networks Inc.");
        mist = forVendorNames(ChannelDataIntentFactory.MIST, "Mist Systems, Inc.");
        final OuiVendor[] group43 = forEnum(ChannelDataIntentFactory.B);
        // Mojo Networks entries are grouped under ARISTA along with both Arista spellings.
        mojoAndArista = forVendorNames(ChannelDataIntentFactory.ARISTA, "Mojo Networks, Inc.", "Arista Networks", "Arista Network, Inc.");
        alcatelLucent = forVendorNames(ChannelDataIntentFactory.ALCATEL_LUCENT, "Alcatel-Lucent Enterprise");
        final OuiVendor[] group47 = forVendorNames(ChannelDataIntentFactory.ROUTERBOARD, "Routerboard.com");
        // Streaming these arrays with ArrayOrJustMapper(0) and collecting with ArrayFactory keeps
        // this order and any duplicate OUIs. The final single-element group appends OUI 0 without
        // passing through registerPrefixes.
        final OuiVendor[][] wrapper = new OuiVendor[][]{
                group1,
                extremeNetworks,
                cisco,
                aruba,
                zebra,
                group3,
                group5,
                group10,
                group13,
                group18,
                group19,
                group20,
                motorola,
                group23,
                ruckus,
                group32,
                group36,
                group37,
                group38,
                group40,
                group41,
                group42,
                mist,
                group43,
                mojoAndArista,
                alcatelLucent,
                group47,
                {
                        new OuiVendor(0L)
                }
        };

        // Flattened list of all vendor groups above plus the zero OUI
        all = (OuiVendor[]) Stream.of(wrapper)
                .flatMap(new ArrayOrJustMapper(0))
                .toArray(new ArrayFactory());
    }

    /**
     * Maps a vendor name to three-octet prefixes; both implementations here return an empty array
     * when nothing matches.
     */
    public interface PrefixLookup {
        int[][] lookup(String name);
    }

    public static final class DatabaseLookup implements PrefixLookup {
        public DatabaseLookup() {
        }

        @Override
        public int[][] lookup(final String name) {
            // Case-insensitive substring search over the database.
            return OuiVendor.ouiDatabase.findPrefixes(name);
        }
    }

    /**
     * Finds prefixes whose stored vendor name equals the given name exactly, case included,
     * scanning every database entry on each call.
     */
    public static final class ReverseLookup implements PrefixLookup {
        public ReverseLookup() {
        }

        @Override
        public int[][] lookup(final String name) {
            final OuiDatabase database = OuiVendor.ouiDatabase;

            final ArrayList result = new ArrayList();
            for (final Map.Entry<String, String> entry : database.prefixVendors.entrySet()) {
                final String vendorName = (String) entry.getValue();
                // Vendor names are stored as read, not lowercased, so "cisco" does not match
                // "Cisco".
                if (name.equals(vendorName)) {
                    final String prefixString = (String) entry.getKey();
                    result.add(OuiDatabase.parsePrefix(prefixString));
                }
            }

            // Copies the raw list into a typed array, in the HashMap's iteration order.
            final int[][] convertedResult = new int[result.size()][];
            for (int i = 0; i < result.size(); ++i) {
                convertedResult[i] = (int[]) result.get(i);
            }

            return convertedResult;
        }
    }
}
