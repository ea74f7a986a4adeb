/*
 * Holds the optional measured attributes of one spectrum event as mutable nullable fields, all
 * unset until a caller assigns them. Equality and hashing go by value over every field, with the
 * two arrays compared element by element, so two separately built objects with the same values are
 * equal. InterferenceDetectionEvent includes this object in its own equals and hashCode and copies
 * power from it when constructed. Because the fields stay mutable and feed the hash, changing one
 * after the object, or an event holding it, is stored in a hash-based collection leaves it filed
 * under its old hash.
 */
package app.domain.interference

import java.time.Duration
import spectrum.event.EventAttributes
import units.AnalysisMode
import units.Frequency
import units.FrequencyRange
import units.PeakToAverageAttribute
import signal.types.ModulationType

/**
 * Attributes of a spectrum event.
 */
class InterferenceDetectionEventAttributes {
    /**
     * Every field defaults to null, meaning the value was not reported; equals treats null as
     * matching only null.
     */
    @JvmField var signalCategory: EventAttributes? = null
    @JvmField var frequencyInterval: FrequencyRange? = null
    @JvmField var bandwidth: Frequency? = null
    @JvmField var duration: Duration? = null
    @JvmField var clockError: Double? = null
    /**
     * InterferenceDetectionEvent reads this once at construction into its own power property, so
     * setting it afterwards does not change that event's power.
     */
    @JvmField var power: AnalysisMode? = null
    @JvmField var duty: Double? = null
    @JvmField var pps: Int? = null
    @JvmField var networkAddress: String? = null

    /** Frequency deviation  */
    @JvmField var freqDev: Frequency? = null
    @JvmField var symbolRate: Int? = null

    /** Bits per symbol  */
    @JvmField var bitsPerSymbol: Int? = null

    /** Peak to Average  */
    @JvmField var peakToAverage: PeakToAverageAttribute? = null
    /**
     * InterferenceDetectionEvent.getDeviceTypeName checks this ordinal: for a CAMERA device,
     * ordinals 2 to 4 yield "Camera", while any other or null value falls through to
     * DeviceTypeNames with deviceType.ordinal + 1.
     */
    @JvmField var modulationType: ModulationType? = null
    @JvmField var pulsePeriod: Duration? = null
    @JvmField var phaseOffset: Duration? = null
    @JvmField var deviceAddress: String? = null
    @JvmField var transmitGroup: Int? = null
    @JvmField var signatureIdentifier: String? = null
    @JvmField var signatureFirstIdentified: Duration? = null

    /** LO center frequency  */
    @JvmField var centerFreqLO: Frequency? = null

    /** HI center frequency  */
    @JvmField var centerFreqHI: Frequency? = null

    /** for chirp  */
    @JvmField var chirpRate: Int? = null
    @JvmField var networkId: Int? = null
    /**
     * These arrays may hold null elements; equals and hashCode use their contents, not their
     * identity.
     */
    @JvmField var centerFreqAr: Array<Frequency?>? = null
    @JvmField var freqHopperAr: Array<FrequencyHopperAttribute?>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as InterferenceDetectionEventAttributes

        if (signalCategory != other.signalCategory) return false
        if (frequencyInterval != other.frequencyInterval) return false
        if (bandwidth != other.bandwidth) return false
        if (duration != other.duration) return false
        if (clockError != other.clockError) return false
        if (power != other.power) return false
        if (duty != other.duty) return false
        if (pps != other.pps) return false
        if (networkAddress != other.networkAddress) return false
        if (freqDev != other.freqDev) return false
        if (symbolRate != other.symbolRate) return false
        if (bitsPerSymbol != other.bitsPerSymbol) return false
        if (peakToAverage != other.peakToAverage) return false
        if (modulationType != other.modulationType) return false
        if (pulsePeriod != other.pulsePeriod) return false
        if (phaseOffset != other.phaseOffset) return false
        if (deviceAddress != other.deviceAddress) return false
        if (transmitGroup != other.transmitGroup) return false
        if (signatureIdentifier != other.signatureIdentifier) return false
        if (signatureFirstIdentified != other.signatureFirstIdentified) return false
        if (centerFreqLO != other.centerFreqLO) return false
        if (centerFreqHI != other.centerFreqHI) return false
        if (chirpRate != other.chirpRate) return false
        if (networkId != other.networkId) return false
        // contentEquals on nullable arrays counts two nulls as equal and one null as unequal, and
        // otherwise compares length and each element with equals, so arrays with the same values
        // in the same order match.
        if (!(centerFreqAr contentEquals other.centerFreqAr)) return false
        if (!(freqHopperAr contentEquals other.freqHopperAr)) return false

        return true
    }

    override fun hashCode(): Int {
        // signalCategory is nullable, but hashCode on a null receiver returns 0 in Kotlin,
        // matching the ?: 0 used for the other fields; each step multiplies by 31 and adds the
        // next field's hash, in the order equals checks them.
        var result = 31 + signalCategory.hashCode()
        result = 31 * result + (frequencyInterval?.hashCode() ?: 0)
        result = 31 * result + (bandwidth?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (clockError?.hashCode() ?: 0)
        result = 31 * result + (power?.hashCode() ?: 0)
        result = 31 * result + (duty?.hashCode() ?: 0)
        result = 31 * result + (pps?.hashCode() ?: 0)
        result = 31 * result + (networkAddress?.hashCode() ?: 0)
        result = 31 * result + (freqDev?.hashCode() ?: 0)
        result = 31 * result + (symbolRate?.hashCode() ?: 0)
        result = 31 * result + (bitsPerSymbol?.hashCode() ?: 0)
        result = 31 * result + (peakToAverage?.hashCode() ?: 0)
        result = 31 * result + (modulationType?.hashCode() ?: 0)
        result = 31 * result + (pulsePeriod?.hashCode() ?: 0)
        result = 31 * result + (phaseOffset?.hashCode() ?: 0)
        result = 31 * result + (deviceAddress?.hashCode() ?: 0)
        result = 31 * result + (transmitGroup?.hashCode() ?: 0)
        result = 31 * result + (signatureIdentifier?.hashCode() ?: 0)
        result = 31 * result + (signatureFirstIdentified?.hashCode() ?: 0)
        result = 31 * result + (centerFreqLO?.hashCode() ?: 0)
        result = 31 * result + (centerFreqHI?.hashCode() ?: 0)
        result = 31 * result + (chirpRate?.hashCode() ?: 0)
        result = 31 * result + (networkId?.hashCode() ?: 0)
        // contentHashCode hashes the elements, which keeps hashCode consistent with the
        // contentEquals checks in equals.
        result = 31 * result + (centerFreqAr?.contentHashCode() ?: 0)
        result = 31 * result + (freqHopperAr?.contentHashCode() ?: 0)
        return result
    }

    /**
     * signalCategory is left out of the text, and the Duration fields print only their nano value,
     * the part within the second, so a 1.5 s duration prints 500000000 and 2 s prints 0.
     */
    override fun toString(): String {
        return "EventAttributes{" +
            "frequencyInterval=" + this.frequencyInterval +
            ", bandwidth=" + this.bandwidth +
            ", duration=" + this.duration?.nano +
            ", clockError=" + this.clockError +
            ", power=" + power +
            ", duty=" + duty +
            ", pps=" + pps +
            ", networkAddress=" + this.networkAddress +
            ", freqDev=" + this.freqDev +
            ", symbolRate=" + this.symbolRate +
            ", bitsPerSymbol=" + this.bitsPerSymbol +
            ", peakToAverage=" + this.peakToAverage +
            ", modulationType=" + this.modulationType +
            ", pulsePeriod=" + this.pulsePeriod?.nano +
            ", phaseOffset=" + this.phaseOffset?.nano +
            ", deviceAddress=" + this.deviceAddress +
            ", transmitGroup=" + this.transmitGroup +
            ", signatureIdentifier=" + this.signatureIdentifier +
            ", signatureFirstIdentified=" + this.signatureFirstIdentified?.nano +
            ", centerFreqLO=" + this.centerFreqLO +
            ", centerFreqHI=" + this.centerFreqHI +
            ", chirpRate=" + this.chirpRate +
            ", networkId=" + this.networkId +
            ", centerFreqAr=" + this.centerFreqAr +
            ", freqHopperAr=" + this.freqHopperAr +
            '}'
    }
}
