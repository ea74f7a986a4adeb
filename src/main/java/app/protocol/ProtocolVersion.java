/*
 * Known protocol versions as dotted strings. A numeric dotted-version comparison is used both to
 * check a minimum version and to pick LATEST when the class loads.
 */
package app.protocol;

public enum ProtocolVersion {
    VER_2_0("2.0"),
    VER_2_1("2.1");

    ProtocolVersion(String version) {
        this.version = version;
    }

    /**
     * Skips leading parts that are equal as strings, then compares the first differing parts as
     * integers; if one list runs out first, the longer list wins. Examples: "2.1" vs "2.0" gives
     * 1, and "2.0" vs "2.0.1" gives -1. A non-numeric differing part throws NumberFormatException.
     */
    public static Integer compareVersions(String v1, String v2) {
        String[] v1parts = v1.split("\\.");
        String[] v2parts = v2.split("\\.");
        int index = 0;
        while (
                index < v1parts.length &&
                index < v2parts.length &&
                v1parts[index].equals(v2parts[index])) {
            ++index;
        }

        if (index < v1parts.length && index < v2parts.length) {
            int v1part = Integer.parseInt(v1parts[index]);
            int v2part = Integer.parseInt(v2parts[index]);
            return Integer.signum(Integer.valueOf(v1part).compareTo(v2part));
        } else {
            return Integer.signum(v1parts.length - v2parts.length);
        }
    }

    /**
     * minVersion must name a declared constant, ignoring case; any other string gives false
     * without a comparison.
     */
    public boolean isAtLeast(String minVersion) {
        ProtocolVersion matchedVersion = null;
        ProtocolVersion[] values = ProtocolVersion.values();
        int length = values.length;

        for(int index = 0; index < length; ++index) {
            ProtocolVersion version2 = values[index];
            if (version2.version.equalsIgnoreCase(minVersion)) {
                matchedVersion = version2;
                break;
            }
        }

        if (matchedVersion == null) {
            return false;
        } else {
            return compareVersions(this.version, matchedVersion.version) >= 0;
        }
    }

    public String getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        return this.version;
    }

    public final String version;

    public static final ProtocolVersion LATEST;

    // The highest declared version; on equal versions the later constant wins
    static {
        // values() is already filled here, since enum constants are built before this block runs.
        ProtocolVersion latest = null;
        for (ProtocolVersion enumConstant : values()) {
            if (latest == null || compareVersions(latest.version, enumConstant.version) <= 0) {
                latest = enumConstant;
            }
        }
        LATEST = latest;
    }
}
