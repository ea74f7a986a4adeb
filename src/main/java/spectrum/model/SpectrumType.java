/*
 * Selects which channels SpectrumModel spans: the single Auto instance stands for every channel,
 * and Frequency for one band. Frequency compares and hashes by its band, so two instances with the
 * same band are equal, while Auto keeps identity equality.
 */
package spectrum.model;

import com.sellenia.ess.model.FrequencyBand;

public abstract class SpectrumType {

    public static final class Auto extends spectrum.model.SpectrumType {
        public static final Auto INSTANCE = new Auto();
    }

    public static final class Frequency extends spectrum.model.SpectrumType {
        public final FrequencyBand band;

        public Frequency(FrequencyBand frequencyBand) {
            band = frequencyBand;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Frequency)) {
                return false;
            }
            Frequency other = (Frequency) o;
            return band == other.band;
        }

        @Override
        public final int hashCode() {
            return band.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Frequency(band=").append(band).append(')').toString();
        }
    }
}
