/*
 * Predicate that accepts a ProtocolVersion whose first two dotted parts equal the given major and
 * minor, so VersionMatcher(2, 1) accepts VER_2_1. test throws ClassCastException for any other
 * object.
 */
package app.protocol;

import java.util.function.Predicate;

public final class VersionMatcher implements Predicate {

    public VersionMatcher(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public boolean test(Object release) {
        return matches(major, minor, (ProtocolVersion) release);
    }

    private static boolean matches(int major, int minor, ProtocolVersion ver) {
        return Integer.parseInt(ver.version.split("\\.")[0]) == major &&
                Integer.parseInt(ver.version.split("\\.")[1]) == minor;
    }

    public final int major;
    public final int minor;
}
