/*
 * Loads the /oui.txt resource through OuiReader into a map from lowercased prefix text to vendor
 * name, then answers reverse queries on that map. findPrefixes scans every entry for vendor names
 * that contain the query, ignoring case. It parses each matching "xx:xx:xx" key into three octets
 * through parsePrefix and parseOctet.
 */
package oui;

import app.config.Support;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class OuiDatabase {
    /**
     * Filled by the constructor; when two records share a prefix, the later record's vendor
     * replaces the earlier one.
     */
    public HashMap<String, String> prefixVendors;

    public OuiDatabase() throws IOException {
        InputStream stream = OuiDatabase.class.getResourceAsStream("/oui.txt");
        if (stream == null) {
            throw new IOException("OUI resource not found");
        } else {
            try {
                InputStreamReader streamReader = new InputStreamReader(stream);
                OuiReader ouiReader = new OuiReader(streamReader);
                this.prefixVendors = new HashMap<>();

                while (true) {
                    OuiReader.Record entry = ouiReader.readRecord();
                    // A null record marks the end of input; the reader is closed before returning,
                    // and the finally block also closes the underlying stream.
                    if (entry == null) {
                        ouiReader.reader.close();
                        return;
                    }

                    this.prefixVendors.put(entry.prefix.toLowerCase(), entry.vendor);
                }
            } finally {
                stream.close();
            }
        }
    }

    /**
     * Expects exactly three colon-separated hex parts, so "00:1a:2b" gives {0, 26, 43}; two or
     * four parts throw IllegalArgumentException.
     */
    public static int[] parsePrefix(String s) {
        int[] prefix = new int[3];
        final String[] bytes = s.split(":");
        if (bytes.length != 3) {
            throw new IllegalArgumentException("Prefix " + s + " has " + bytes.length + " components (expected 3)");
        } else {
            prefix[0] = parseOctet(bytes[0]);
            prefix[1] = parseOctet(bytes[1]);
            prefix[2] = parseOctet(bytes[2]);
            return prefix;
        }
    }

    public static int parseOctet(String s) {
        int octet = Integer.parseInt(s, 16);
        // parseInt accepts a sign, so "-1" or "100" (256) get this far and are rejected here;
        // non-hex text already throws NumberFormatException.
        if (octet >= 0 && octet <= 255) {
            return octet;
        } else {
            throw new IllegalArgumentException(Support.concat3("byte value ", s, " out of range"));
        }
    }

    public final int[][] findPrefixes(String vendorName) {
        ArrayList<int[]> result = new ArrayList<>();
        for (Map.Entry<String, String> entry : this.prefixVendors.entrySet()) {
            String vendor = entry.getValue();
            // An empty vendorName matches every entry; result order follows HashMap iteration.
            if (vendor.toLowerCase().indexOf(vendorName.toLowerCase()) != -1) {
                result.add(parsePrefix(entry.getKey()));
            }
        }

        final int[][] convertedResult = new int[result.size()][];
        int index = 0;

        for (Iterator<int[]> iterator = result.iterator(); iterator.hasNext(); ++index) {
            convertedResult[index] = iterator.next();
        }

        return convertedResult;
    }
}
