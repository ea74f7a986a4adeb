package app.domain.interference

import app.model2.FloorPlanCoord
import app.regulatory.model.ChannelSet
import firmware.update.AffectedApContainer
import com.sellenia.ess.model.FrequencyBand
import spectrum.event.DeviceTypeNames
import spectrum.event.EventType
import spectrum.event.InterferenceEvent
import units.AnalysisMode
import java.util.Date
import java.util.UUID

/**
 * Represents a spectrum event in a spectrum inspector
 *
 * @property sourceDevice The interference device that caused this
 * spectrum event, null means that there is no source device.
 * @property identifier The unique identifier to identify this event.
 * @property frequencyBand The frequency band that this spectrum event belongs to.
 * @property deviceType The type of the device
 * @property time The time this event was seen.
 * @property eventType The type of the event.
 * @property attributes This event's attributes.
 * @property position The position where the event occurred, can be null if position is unknown.
 */
data class InterferenceDetectionEvent(
    val sourceDevice: InterferenceEvent?,
    @JvmField val attributes: InterferenceDetectionEventAttributes,
    val position: FloorPlanCoord?,
    @JvmField val identifier: UUID,
    @JvmField val deviceType: DeviceType?,
    @JvmField val frequencyBand: FrequencyBand,
    @JvmField val time: Date,
    val eventType: EventType
) {

    /**
     * Set after construction but part of equals and hashCode, so changing it while the event sits
     * in a hash-based collection makes it unfindable there.
     */
    @JvmField var affectedChannels: ChannelSet? = null

    @JvmField var contention = ContentionLevel.None

    /**
     * Copied from attributes once at construction; later changes to attributes.power do not show
     * here.
     */
    var power: AnalysisMode? = attributes.power
        private set

    fun getDeviceTypeName(): String {
        val deviceTypeInt = deviceType
        // A null modulationType is never in 2..4, so such a camera falls through to the generic
        // name; a null deviceType gives an empty string.
        return if (deviceTypeInt == DeviceType.CAMERA && (attributes.modulationType?.ordinal in 2..4)) "Camera" else if (deviceTypeInt != null) DeviceTypeNames.describeDeviceType(deviceTypeInt.ordinal + 1) else ""
    }

    /**
     * Written by hand because a data class compares only constructor properties; this also
     * compares contention, affectedChannels and radios, but leaves out power.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as InterferenceDetectionEvent

        if (sourceDevice != other.sourceDevice) return false
        if (identifier != other.identifier) return false
        if (frequencyBand != other.frequencyBand) return false
        if (deviceType != other.deviceType) return false
        if (time != other.time) return false
        if (eventType != other.eventType) return false
        if (attributes != other.attributes) return false
        if (position != other.position) return false
        if (contention != other.contention) return false
        if (affectedChannels != other.affectedChannels) return false
        if (radios != other.radios) return false

        return true
    }

    /**
     * Folds exactly the fields equals compares, so equal events always hash alike.
     */
    override fun hashCode(): Int {
        var result = 31 + (sourceDevice?.hashCode() ?: 0)
        result = 31 * result + identifier.hashCode()
        result = 31 * result + attributes.hashCode()
        result = 31 * result + frequencyBand.hashCode()
        result = 31 * result + (deviceType?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + contention.hashCode()
        result = 31 * result + (affectedChannels?.hashCode() ?: 0)
        result = 31 * result + (radios?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InterferenceDetectionEvent {" +
            "identifier=" + identifier +
            ", frequencyBand=" + frequencyBand +
            ", deviceType=" + deviceType +
            ", time=" + time +
            ", eventType=" + eventType +
            ", attributes=" + attributes +
            ", position=" + position +
            ", severity=" + contention.label +
            ", affectedChannels=" + affectedChannels +
            ", affectedAps= " + "myRadios: " + (radios?.myRadios?.size ?: 0) + " " + "otherRadios: " + (radios?.otherRadios?.size ?: 0) + "}"
    }

    /**
     * A container for radios affected by this interference event.
     */
    @JvmField var radios: AffectedApContainer? = null

    companion object {
        /**
         * Checks if the device was last seen recently
         *
         * This returns if the device has been last seen less than 60 seconds ago.
         */
        @JvmStatic
        fun isRecent(event: InterferenceDetectionEvent): Boolean {
            val recencyThreshold = 60 * 1000
            // The threshold is in milliseconds (60 s): an event stamped 59999 ms ago is recent,
            // one stamped 60000 ms ago is not, and a future time gives a negative difference and
            // counts as recent.
            return Date().time - event.time.time < recencyThreshold
        }
    }
}
