/*
 * Value object wrapping a non-null name; equality compares names, and the hash is the name's hash
 * XORed with 1000003.
 */
package app.event;

import util.BitUtil;

import app.config.Support;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        // Null is rejected up front, so equals and hashCode can dereference name without checks.
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return BitUtil.appendAndBuild(Support.newBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
