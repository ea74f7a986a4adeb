package oui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads the records of /oui.txt: one per line, the "xx:xx:xx" prefix, white space, then the vendor
 * name. Blank lines and lines starting with '#' are skipped.
 */
public final class OuiReader {
    public final BufferedReader reader;

    public OuiReader(InputStreamReader input) {
        this.reader = new BufferedReader(input);
    }

    /** The next record, or null at the end of the input. */
    public Record readRecord() throws IOException {
        String line;
        while ((line = reader.readLine()) != null) {
            String text = line.trim();
            if (text.isEmpty() || text.startsWith("#")) {
                continue;
            }
            String[] parts = text.split("\\s+", 2);
            return new Record(parts[0], parts.length > 1 ? parts[1].trim() : "");
        }
        return null;
    }

    /** One prefix and its vendor name. */
    public static final class Record {
        public final String prefix;
        public final String vendor;

        public Record(String prefix, String vendor) {
            this.prefix = prefix;
            this.vendor = vendor;
        }
    }
}
