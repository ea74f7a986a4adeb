/*
 * Collects the raw spectrum objects of one sweep with its interval settings and a sweep timestamp.
 * Id and intervals default to -1. Equality and hash use only sweepId, so results sharing an id are
 * interchangeable in hashed collections.
 */
package app.spectrum.data

class SpectrumCompleteResult(
    @JvmField var sweepId: Int = -1,
    @JvmField var rawSpectrumObjects: ArrayList<RawSpectrumObject> = ArrayList(),
    @JvmField var sweepInterval: Int = -1,
    @JvmField var sweepIntervalAggregate: Int = -1,
) {
    /**
     * Not a constructor parameter, so it stays 0 until assigned.
     */
    @JvmField var sweepMillis: Long = 0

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
