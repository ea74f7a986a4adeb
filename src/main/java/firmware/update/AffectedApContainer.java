/*
 * Holds two Radio arrays and gives them value semantics: equality and hashing go by array
 * contents, and the text form shows only the two array sizes.
 */
package firmware.update;

import app.model.Radio;

import java.util.Arrays;

import we.Intrinsics;

public final class AffectedApContainer {

    public final Radio[] myRadios;

    public final Radio[] otherRadios;

    public AffectedApContainer(Radio[] myRadios, Radio[] otherRadios) {
        Intrinsics.checkNotNullParameter(myRadios, "myRadios");
        Intrinsics.checkNotNullParameter(otherRadios, "otherRadios");
        this.myRadios = myRadios;
        this.otherRadios = otherRadios;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == null) {
            return false;
        } else if (!Intrinsics.areEqual(other.getClass(), AffectedApContainer.class)) {
            return false;
        }
        final AffectedApContainer otherObj = (AffectedApContainer) other;
        return Arrays.equals(otherObj.myRadios, myRadios)
                && Arrays.equals(otherObj.otherRadios, otherRadios);
    }

    @Override
    public final int hashCode() {
        // Combines the two content hashes as h(myRadios) * 31 + h(otherRadios), which keeps it
        // consistent with equals; for example, hashes 2 and 5 give 67.
        return Arrays.hashCode(myRadios) * 31 + Arrays.hashCode(otherRadios);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(64);
        sb.append("AffectedAPContainer {");
        sb.append("myRadiosCount=").append(myRadios.length);
        sb.append(", otherRadiosCount=").append(otherRadios.length);
        sb.append('}');
        return sb.toString();
    }
}
