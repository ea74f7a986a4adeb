/*
 * Two states for a frequency band: Active holds the band, and Inactive holds nothing and is shared
 * through one static instance.
 */
package band.state;

import com.sellenia.ess.model.FrequencyBand;

public abstract class BandState {

    public static final class Active extends BandState {
        public final FrequencyBand band;

        public Active(FrequencyBand band) {
            super();
            this.band = band;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof Active))
                return false;
            Active other = (Active) o;
            // Compares bands with ==, so two Active values are equal only when they hold the very
            // same band object; hashCode then needs a non-null band.
            return band == other.band;
        }

        @Override
        public final int hashCode() {
            return band.hashCode();
        }

        @Override
        public final String toString() {
            return "Active(band=" + band + ")";
        }
    }

    public static final class Inactive extends BandState {
        /**
         * Inactive keeps Object's identity equality, so comparisons should use this one instance.
         */
        public static final Inactive INSTANCE = new Inactive();
    }

}
