/*
 * Holds one raw spectrum slice of a sweep: frequency bounds, listen time, sweep flag, attenuation
 * and saturation bytes, and the sample bytes. Identity rests only on sweepId, so slices with equal
 * ids collide in sets and maps even when their data differ.
 */
package app.spectrum.data

import java.util.Arrays

class RawSpectrumObject(
    var sweepId: Int = -1,
    var timeRelative: Int = 0,
    @JvmField var frequencyFrom: Long = 0,
    @JvmField var frequencyTo: Long = 0,
    @JvmField var listenTime: Long? = null,
    var isSweep: Byte = 0,
    @JvmField var values: ByteArray = byteArrayOf(),
) {
    var attenuation: Byte = 0
    var saturated: Byte = 0

    // Objects are told apart by their sweep id only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as RawSpectrumObject

        if (sweepId != other.sweepId) return false

        return true
    }

    override fun hashCode(): Int {
        return sweepId
    }

    /**
     * Arrays.toString prints the sample bytes themselves rather than the array reference.
     */
    override fun toString(): String =
        "RawSpectrumObject(sweepId=$sweepId, timeRelative=$timeRelative, frequencyFrom=$frequencyFrom, " +
            "frequencyTo=$frequencyTo, listenTime=$listenTime, isSweep=$isSweep, attenuation=$attenuation, " +
            "saturated=$saturated, values=${Arrays.toString(values)})"

    companion object {
        @JvmField val DEFAULT: RawSpectrumObject =
            RawSpectrumObject()
    }
}
