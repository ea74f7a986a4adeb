/*
 * Groups the measurements of one radio under its id: a primary measurement, a map of further
 * measurements keyed by string, plus rate and vendor details. Signal and rate figures are derived
 * from the primary measurement and from dataRates.
 */
package app.model

import com.google.gson.annotations.SerializedName
import me.t_2

data class Radio(
    @SerializedName("radio_uuid")
    var id: String = "",
    var sweepId: Int = -1,
    @JvmField var apId: String = "",
    @JvmField var apName: String = "",
    @JvmField var vendorName: String = "",
    var wifiGenerations: Array<Byte> = arrayOf(),
    var spatialStreams: Short = 0,
    var txPower: Int? = null,
    var dataRates: DataRates = DataRates(),
    var title: Array<String> = arrayOf(),
    @JvmField var primaryApmBssid: String = "00:00:00:00:00:00",
    @JvmField var primaryApm: AccessPointMeasurementExt = AccessPointMeasurementExt(),
    @JvmField var apms: HashMap<String, AccessPointMeasurementExt> = HashMap(),
    @JvmField var decay: Int = 0
) {

    /** The id under the name the trackers and lists use. */
    var uuid: String
        get() = id
        set(value) {
            id = value
        }

    /**
     * Returns -1.0 when no supported rates are recorded.
     */
    fun getFirstDataRate(): Double {
        return if (dataRates.allSupportedRates.isNotEmpty()) {
            t_2.C1(dataRates.allSupportedRates).toDouble()
        } else -1.0
    }

    /**
     * Computed from the primary measurement as rssi minus noise and clamped at 0, so -70 and -90
     * give 20, while -95 and -90 give 0.
     */
    fun getSnr(): Int {
        val snr = primaryApm.rssi - (primaryApm.noise)
        return if (snr < 0) 0 else snr
    }

    /**
     * Only id decides equality, so two radios with the same id are equal even when their
     * measurements differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Radio

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }


    override fun toString(): String = "Radio(id=$id, sweepId=$sweepId, apId=$apId, " +
        "apName=$apName, vendorName=$vendorName, wifiGenerations=${wifiGenerations.contentToString()}, " +
        "spatialStreams=$spatialStreams, txPower=$txPower, dataRates=$dataRates, title=${title.contentToString()}, " +
        "primaryApmBssid=$primaryApmBssid, primaryApm=$primaryApm, apms=$apms, decay=$decay)"


    /**
     * copy is the data-class copy, so the new Radio shares primaryApm, the apms map and the arrays
     * with the source.
     */
    companion object {
        @JvmField
        val EMPTY = Radio()

        @JvmStatic
        fun copy(radio: Radio): Radio = radio.copy()
    }
}
