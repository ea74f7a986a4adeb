/*
 * Models one assembled spectrum of a sweep: its timing, frequency interval and sample parts
 * grouped in three lists. Spectrum equality and hash use only sweepId, while GroupedParts compares
 * all three lists. All fields here are public and mutable, so a Spectrum keeps its hash only while
 * sweepId is left unchanged.
 */
package app.spectrum.data

import units.Frequency
import units.FrequencyRange

class Spectrum(
    @JvmField var sweepId: Int,
    @JvmField var sweepInterval: Int?,
    var sweepIntervalAggregate: Int,
    @JvmField var spectrumMillis: Long,
) {

    /**
     * Starts as a zero-to-zero range until a real interval is assigned.
     */
    @JvmField var frequencyInterval: FrequencyRange =
        FrequencyRange(Frequency(0.0), Frequency(0.0))

    /**
     * Defaults to three empty lists, so totalSize is 0 and allParts is empty.
     */
    @JvmField var spectrumParts: GroupedParts =
        GroupedParts(emptyList(), emptyList(), emptyList())

    // Spectra are told apart by their sweep id only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Spectrum

        if (sweepId != other.sweepId) return false

        return true
    }

    override fun hashCode(): Int {
        return sweepId
    }

    override fun toString(): String =
        "Spectrum(sweepId=$sweepId, sweepInterval=$sweepInterval, " +
            "sweepIntervalAggregate=$sweepIntervalAggregate, frequencyInterval=$frequencyInterval, " +
            "spectrumParts=$spectrumParts, spectrumMillis=$spectrumMillis)"

    class GroupedParts(
        @JvmField val two: List<CompactedSpectrumPart>,
        @JvmField val five: List<CompactedSpectrumPart>,
        @JvmField val six: List<CompactedSpectrumPart>,
    ) {

        /**
         * Computed once at construction, for example 2 two-parts, 1 five-part and 3 six-parts give
         * 6.
         */
        val totalSize: Int =
            two.size + five.size + six.size

        // Six first, then five, then two.
        @JvmField val allParts: List<CompactedSpectrumPart> =
            six + (five + two)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GroupedParts) return false

            if (two != other.two) return false
            if (five != other.five) return false
            if (six != other.six) return false

            return true
        }

        /**
         * Folds the three list hashes with the usual 31 multiplier in the same field order that
         * equals checks.
         */
        override fun hashCode(): Int {
            var result = two.hashCode()
            result = 31 * result + five.hashCode()
            result = 31 * result + six.hashCode()
            return result
        }

        override fun toString(): String =
            "GroupedParts(two=$two, five=$five, six=$six)"
    }
}
