/*
 * Represents a four-part version number, with field-by-field equality, a combined hash and a
 * readable toString. VersionParser builds one from a dotted string by converting each piece to an
 * int and filling any missing position with 0.
 */
package app.version;

import df.n_2;

import me.p_2;
import me.t_2;

import java.util.ArrayList;
import java.util.List;

public final class Version {
    public final int major;
    public final int minor;
    public final int patch;
    public final int build;

    public Version(int major, int minor, int patch, int build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Version)) {
            return false;
        }
        object = (Version) object;
        if (this.major != ((Version) object).major) {
            return false;
        }
        if (this.minor != ((Version) object).minor) {
            return false;
        }
        if (this.patch != ((Version) object).patch) {
            return false;
        }
        if (this.build != ((Version) object).build) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(build) + ((Integer.hashCode(patch) + ((Integer.hashCode(minor) + (Integer.hashCode(major) * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Version(major=");
        stringBuilder.append(major);
        stringBuilder.append(", minor=");
        stringBuilder.append(minor);
        stringBuilder.append(", patch=");
        stringBuilder.append(patch);
        stringBuilder.append(", build=");
        stringBuilder.append(build);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public static final class VersionParser {
        /**
         * Only positions 0 to 3 are read, so extra parts are ignored; whenever t_2.F1 returns null
         * for a position, that field becomes 0.
         */
        public static Version parse(String versionString) {
            Iterable<String> versionParts = n_2.p1(versionString, new String[]{"."});
            List<Integer> versionNumbers = new ArrayList<>(p_2.w1(versionParts));
            for (String part : versionParts) {
                // An empty part counts as 0, while a non-numeric part makes Integer.parseInt throw
                // NumberFormatException, which propagates out of parse.
                versionNumbers.add(part.length() == 0 ? 0 : Integer.parseInt(part));
            }
            Integer major = (Integer) t_2.F1(versionNumbers, 0);
            int majorVersion = major != null ? major : 0;
            Integer minor = (Integer) t_2.F1(versionNumbers, 1);
            int minorVersion = minor != null ? minor : 0;
            Integer patch = (Integer) t_2.F1(versionNumbers, 2);
            int patchVersion = patch != null ? patch : 0;
            Integer build = (Integer) t_2.F1(versionNumbers, 3);
            int buildVersion = build != null ? build : 0;
            return new Version(majorVersion, minorVersion, patchVersion, buildVersion);
        }
    }
}
