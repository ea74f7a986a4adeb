package app.spectrum.data

/**
 * Equality and hash use sweepId alone, so all results still holding the default id -1 compare
 * equal.
 */
class SpectrumCompleteResult(
    var sweepId: Int = -1,
    var rawSpectrumObjects: ArrayList<RawSpectrumObject> = ArrayList(),
    var sweepInterval: Int = -1,
    var sweepIntervalAggregate: Int = -1,
) {
    /**
     * Not part of equality.
     */
    var sweepMillis: Long = 0

    // Results are told apart by their sweep id only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as SpectrumCompleteResult

        if (sweepId != other.sweepId) return false

        return true
    }

    override fun hashCode(): Int = sweepId

    override fun toString(): String =
        "SpectrumCompleteResult(sweepId=$sweepId, rawSpectrumObjects=$rawSpectrumObjects, " +
            "sweepInterval=$sweepInterval, sweepIntervalAggregate=$sweepIntervalAggregate, " +
            "sweepMillis=$sweepMillis)"
}
