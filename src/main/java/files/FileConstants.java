package files;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants for file names that start with a fixed-length key: app.apm2.SortComparators orders
 * such files by their first length characters.
 */
public final class FileConstants {
    public static final Charset charset = StandardCharsets.UTF_8;
    public static final int length = 8;

    private FileConstants() {
    }
}
