/*
 * Stores a four-part version number as public int fields and builds one from a dotted string
 * through SemanticVersionParser.parse. Equality compares all four parts, and hashCode chains them
 * with multiplier 31.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.List;

import app.config.Support;
import df.n_2;
import me.p_2;
import me.t_2;

public final class SemanticVersion {
    public final int major;
    public final int minor;
    public final int patch;
    public final int build;

    public SemanticVersion(int major, int minor, int patch, int build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof SemanticVersion)) {
                return false;
            }
            SemanticVersion semanticVersion = (SemanticVersion) o;
            if (!(this.major == semanticVersion.major && this.minor == semanticVersion.minor && this.patch == semanticVersion.patch && this.build == semanticVersion.build)) {
                return false;
            }
        }
        return true;
    }

    /**
     * For major 1, minor 2, patch 3 and build 4 this gives ((1*31+2)*31+3)*31+4 = 31810.
     */
    public final int hashCode() {
        return (((((this.major * 31) + this.minor) * 31) + this.patch) * 31) + this.build;
    }

    public final String toString() {
        StringBuilder newBuilder = Support.newBuilder("SemanticVersion(major=");
        newBuilder.append(this.major);
        newBuilder.append(", minor=");
        newBuilder.append(this.minor);
        newBuilder.append(", patch=");
        newBuilder.append(this.patch);
        newBuilder.append(", build=");
        return Support.finish(newBuilder, this.build, ")");
    }

    public static final class SemanticVersionParser {
        // Splits a dotted version string; parts that are missing become 0.
        public static SemanticVersion parse(String version) {
            // Each piece from n_2.p1 goes to Integer.parseInt, so a non-numeric or empty piece
            // throws NumberFormatException and no version is returned.
            Iterable parts = n_2.p1(version, new String[]{"."});
            ArrayList arrayList = new ArrayList(p_2.w1(parts));
            for (String part : (Iterable<String>) parts) {
                arrayList.add(Integer.parseInt(part));
            }

            List list = arrayList;
            // Indexes 0 to 3 become major, minor, patch and build, in that order. Any entries
            // after the fourth are parsed into the list but never read.
            Integer num = (Integer) t_2.F1(list, 0);
            int intValue = num != null ? num.intValue() : 0;
            num = (Integer) t_2.F1(list, 1);
            int intValue2 = num != null ? num.intValue() : 0;
            num = (Integer) t_2.F1(list, 2);
            int intValue3 = num != null ? num.intValue() : 0;
            num = (Integer) t_2.F1(list, 3);
            return new SemanticVersion(intValue, intValue2, intValue3, num != null ? num.intValue() : 0);
        }
    }
}
