/*
 * Pairs one Spectrum to add with a list of spectra to remove; equals, hashCode and toString all
 * use both fields.
 */
package app.spectrum.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpectrumUpdate {
    public final Spectrum add;
    public final List<Spectrum> remove;

    /**
     * add is null-checked but remove is stored unchecked and is not copied, so later changes to
     * the caller's list show through.
     */
    public SpectrumUpdate(Spectrum add, ArrayList remove) {
        Intrinsics.checkNotNullParameter(add, "add");
        this.add = add;
        this.remove = remove;
    }

    @Override
    public final boolean equals(Object obj) {
        // isFull never changes, so equals returns true once both fields match.
        boolean isFull = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpectrumUpdate)) {
            return false;
        }
        SpectrumUpdate spectrumUpdate = (SpectrumUpdate) obj;
        if (!Intrinsics.areEqual(this.add, spectrumUpdate.add)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remove, spectrumUpdate.remove)) {
            return false;
        }
        return isFull;
    }

    @Override
    public final int hashCode() {
        // remove.hashCode is called directly, so hashing needs a non-null remove list.
        return this.remove.hashCode() + (this.add.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SpectrumUpdate(");
        sb.append("add=");
        sb.append(this.add);
        sb.append(", ");
        sb.append("remove=");
        sb.append(this.remove);
        sb.append(')');
        return sb.toString();
    }
}
