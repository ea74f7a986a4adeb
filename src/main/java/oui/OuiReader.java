package oui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the records of /oui.txt: one per line, the "xx:xx:xx" prefix, white space, then the vendor
 * name. The IEEE listing's form, "xx-xx-xx   (hex)" and the name, is read the same way. Every
 * other line (blank, '#' comments, headers, addresses, the "(base 16)" lines) is skipped.
 */
public final class OuiReader {
    private static final Pattern RECORD = Pattern.compile(
            "([0-9A-Fa-f]{2})[:-]([0-9A-Fa-f]{2})[:-]([0-9A-Fa-f]{2})(?:\\s+\\(hex\\))?\\s+(.*)");

    public final BufferedReader reader;

    public OuiReader(InputStreamReader input) {
        this.reader = new BufferedReader(input);
    }

    /** The next record, or null at the end of the input. */
    public Record readRecord() throws IOException {
        String line;
        while ((line = reader.readLine()) != null) {
            Matcher matcher = RECORD.matcher(line.trim());
            if (!matcher.matches()) {
                continue;
            }
            String prefix = matcher.group(1) + ":" + matcher.group(2) + ":" + matcher.group(3);
            return new Record(prefix, matcher.group(4).trim());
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
