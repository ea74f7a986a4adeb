/*
 * Models spectrum data as an idle singleton or an emitting case wrapping a non-null
 * SpectrumUpdate, which alone decides equality, hash and text.
 */
package app.state4;

import app.spectrum.data.SpectrumUpdate;

import runtime.NullSafety;

public abstract class SpectrumState {

    /**
     * Because equality follows spectrumUpdate, two emitting states built from equal updates
     * compare equal even though they are separate objects.
     */
    public static final class SpectrumEmitting extends SpectrumState {
        public final SpectrumUpdate spectrumUpdate;

        public SpectrumEmitting(SpectrumUpdate spectrumUpdate) {
            NullSafety.checkNotNullParameter(spectrumUpdate, "spectrumUpdate");
            this.spectrumUpdate = spectrumUpdate;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SpectrumEmitting)) {
                return false;
            }
            SpectrumEmitting spectrumEmitting = (SpectrumEmitting) other;
            if (NullSafety.areEqual(this.spectrumUpdate, spectrumEmitting.spectrumUpdate)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.spectrumUpdate.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Emitting(spectrumUpdate=");
            sb2.append(this.spectrumUpdate);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Field-less singleton compared by identity; use INSTANCE.
     */
    public static final class SpectrumIdle extends SpectrumState {
        public static final SpectrumIdle INSTANCE = new SpectrumIdle();
    }
}
