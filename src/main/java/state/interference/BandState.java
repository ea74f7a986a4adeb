/*
 * Models whether a frequency band is selected: the shared Inactive instance, or Active holding one
 * FrequencyBand. Active hashes by its band and compares bands by reference, so two Active values
 * built from the same band constant are equal.
 */
package state.interference;

import app.config.Support;
import com.sellenia.ess.model.FrequencyBand;

import kotlin.jvm.internal.Intrinsics;

public abstract class BandState {
    public static final class Inactive extends BandState {
        /**
         * Inactive has no data and no equals override, so every caller shares this single instance
         * and compares it by identity.
         */
        public static final Inactive INSTANCE = new Inactive();
    }

    public static final class Active extends BandState {
        public final FrequencyBand band;

        public Active(FrequencyBand band) {
            Intrinsics.checkNotNullParameter(band, "band");
            this.band = band;
        }

        @Override
        public final String toString() {
            return Support.newBuilder("Active(band=").append(this.band).append(')').toString();
        }

        @Override
        public final int hashCode() {
            return this.band.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Active)) {
                    return false;
                } else {
                    Active that = (Active) other;
                    // FrequencyBand is an enum (its ordinal is switched on elsewhere), so ==
                    // compares the constants directly.
                    return this.band == that.band;
                }
            } else {
                return true;
            }
        }
    }
}
