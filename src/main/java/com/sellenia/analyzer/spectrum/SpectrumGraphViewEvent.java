/*
 * Events the spectrum screen sends to its SpectrumGraphIntents presenter: BackButtonClick and
 * SidekickClick are stateless singletons, while FrequencyBandClick holds no band value.
 */
package com.sellenia.analyzer.spectrum;

public abstract class SpectrumGraphViewEvent {

    public static final class BackButtonClick
            extends SpectrumGraphViewEvent {

        public static final BackButtonClick INSTANCE = new BackButtonClick();
    }

    public static final class FrequencyBandClick
            extends SpectrumGraphViewEvent {

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // With no fields to compare, any two FrequencyBandClick objects are equal.
            if (!(obj instanceof FrequencyBandClick)) {
                return false;
            }
            ((FrequencyBandClick) obj).getClass();
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashing the absent band fails with a NullPointerException.
            throw null;
        }

        @Override
        public final String toString() {
            // Fixed text, since there is no band value to print.
            return "FrequencyBandClick(band=null)";
        }
    }

    public static final class SidekickClick
            extends SpectrumGraphViewEvent {

        public static final SidekickClick INSTANCE = new SidekickClick();
    }
}
