package app.model

import app.apm2.DeviceInfo
import app.regulatory.model.Bandwidth
import app.regulatory.model.Channel
import app.regulatory.model.UnknownChannel
import app.wifi.he.HeCapabilitiesElement
import app.wifi.he.HeOperationElement
import com.sellenia.analyzer.domain.helper.InformationElementTypeAdapter
import com.sellenia.ess.model.AccessPointMeasurement
import com.sellenia.ess.model.AccessPointMeasurement.SecurityEnum
import com.sellenia.ess.model.Technology
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Collections
import java.util.Date
import java.util.Optional
import me.t_2
import util.BitUtil
import wifi.elements.BssLoad
import wifi.elements.DsParameterSet
import wifi.elements.ElementSet
import wifi.elements.HtCapabilities
import wifi.elements.HtOperation
import wifi.elements.IeParser
import wifi.elements.RsnElement
import wifi.elements.SsidElement
import wifi.elements.SupportedRates
import wifi.elements.SupportedRatesElement
import wifi.elements.VhtCapabilitiesElement
import wifi.elements.VhtOperation
import wifi.elements.WpaInformation
import com.sellenia.ess.model.FrequencyBand as FrequencyBand2
import mac.MacAddress
import phy.PhyMode

/**
 * The no-argument constructor leaves every field at its default and the superclass properties
 * unset; only the secondary constructor fills the channel, bands, mac, SSID, security and
 * technologies.
 */
class AccessPointMeasurementExt() : AccessPointMeasurement() {
    @SerializedName("apm_uuid")
    var uuid = ""

    @SerializedName("date_received")
    var dateReceived: Date? = null

    /**
     * Read and written as "ieData" through the custom adapter; the secondary constructor stores
     * the raw bytes in the superclass informationElements, not here, and toString prints this
     * field.
     */
    @SerializedName("ieData")
    @JsonAdapter(InformationElementTypeAdapter::class)
    var informationElements2: ByteArray = byteArrayOf()
    var bssLoad: BssLoad? = null

    /**
     * Stays -1 until the secondary constructor assigns the caller's sweep id.
     */
    var sweepId = -1
    @JvmField var originalRadioId = ""
    @JvmField var originalApId = ""
    /**
     * The SSID of the network the phone is on, set by AccessPointMapper when this measurement
     * carries that SSID; null otherwise. It marks the radios of the phone's own network.
     */
    var identifier: String? = null
    /**
     * With the defaults rssi -100 and noise -101, Radio.getSnr gives -100 - (-101) = 1.
     */
    @JvmField
    var rssi: Byte = -100
    @JvmField var rssiCache = arrayOf<Byte>()
    @JvmField var noise: Byte = -101

    @JvmField var bssid = ""
    @JvmField var decay = 0
    var wlanBands: Set<PhyMode>? = null
    /**
     * Empty until the constructor stores the parsed elements, which supportedBands reads.
     */
    var lookup: ElementSet = ElementSet(emptySet())
    @JvmField
    var channel2: Channel = UnknownChannel.getInstance()

    /**
     * ieData must be present, since ieData.get() on an empty Optional throws
     * NoSuchElementException before any field beyond uuid, sweepId, dateReceived and rssi is set.
     */
    constructor(
        uuid: String,
        sweepId: Int,
        mac: String,
        fallbackSsid: Optional<String>,
        fallbackChannel: UnknownChannel,
        ieData: Optional<ByteArray>,
        rssi: Byte,
        dateReceived: Date?
    ) : this() {
        this.uuid = uuid
        this.sweepId = sweepId
        this.dateReceived = dateReceived
        this.rssi = rssi
        // bssid holds the parsed and re-rendered address, while the superclass mac set below is
        // the input string only upper-cased, so the two can differ in format.
        bssid = MacAddress.parse(mac).toString().uppercase()
        // Parsed once; every later lookup, including the one in supportedBands, reads this
        // ElementSet.
        val stuff = IeParser.DEFAULT_PARSER.parse(ieData.get())
        val lookup = ElementSet(stuff)
        this.lookup = lookup
        val htOperation = lookup.getElement(HtOperation::class.java)
        val htCapabilities =
            lookup.getElement(HtCapabilities::class.java)
        val vhtOperation =
            lookup.getElement(VhtOperation::class.java)
        val heOperation =
            lookup.getElement(HeOperationElement::class.java)
        // the first element group that yields a channel decides it; DS parameters are the last resort
        var ourChannel: Channel = run {
            // HE operation counts only when it carries 6 GHz operation info; without it, control
            // falls through to the HT/VHT checks even though an HE element exists.
            if (heOperation != null) {
                val of2: Optional<Channel> =
                    if (heOperation.sixGhzOperation.isPresent) {
                        val channel6 = heOperation.sixGhzOperation.get()
                        // When isSame(1, channelWidth) holds, only the primary channel number is
                        // looked up in the 6 GHz band and no bandwidth is attached.
                        val withBandwidth: Channel = if (BitUtil.isSame(1, channel6.channelWidth)) {
                            Channel.findChannel(
                                channel6.primaryChannelNumber,
                                FrequencyBand2.SIX
                            )
                        } else {
                            // Center frequency index 1 is used when isSame(4, channelWidth) holds,
                            // index 0 otherwise.
                            val packed: Int =
                                if (BitUtil.isSame(4, channel6.channelWidth)) {
                                    channel6.centerFrequencyIndex1
                                } else {
                                    channel6.centerFrequencyIndex0
                                }
                            // Width ordinals 0 to 3 map to 20, 40, 80 and 160 MHz; any other
                            // ordinal gives UNKNOWN.
                            val onBond = when (BitUtil.ordinalOf(channel6.channelWidth)) {
                                0 -> Bandwidth.BW_20
                                1 -> Bandwidth.BW_40
                                2 -> Bandwidth.BW_80
                                3 -> Bandwidth.BW_160
                                else -> Bandwidth.UNKNOWN
                            }
                            Channel.withBandwidth(
                                Channel.findChannel(
                                    channel6.primaryChannelNumber, FrequencyBand2.SIX
                                ),
                                packed,
                                onBond
                            )
                        }
                        Optional.of(withBandwidth)
                    } else {
                        Optional.empty()
                    }
                if (of2.isPresent) {
                    return@run of2.get()
                }
            }
            // All three elements are needed; if any one is missing, resolution drops to the
            // HT-only branch below.
            if (htOperation != null && htCapabilities != null && vhtOperation != null) {
                // An unresolved control channel skips this branch, and the HT-only branch below
                // then finds it unresolved as well.
                val htChannel = Channel.findByNumber(htOperation.controlChannel, false)
                if (htChannel !is UnknownChannel) {
                    // For the 20/40 VHT width, the bandwidth comes from the HT extension channel
                    // alone.
                    return@run if (vhtOperation.channelWidth == VhtOperation.ChannelWidth._20or40) {
                        val of = htOperation.extensionChannel
                        if (of.isPresent) {
                            // The center is the integer midpoint of the control and extension
                            // channels; control 36 with extension 40 gives (40 + 36) / 2 = 38 at
                            // 40 MHz.
                            val spaceCh = (of.get() + htChannel.number) / 2
                            Channel.withBandwidth(htChannel, spaceCh, Bandwidth.BW_40)
                        } else {
                            htChannel
                        }
                    } else {
                        // Ordinal 1 gives 80 MHz when center index 1 is 0 and 160 MHz otherwise,
                        // and ordinals 2 and 3 give 160 MHz. Any other ordinal falls back to HT:
                        // 40 MHz if HT capabilities allow 20 and 40 and an extension channel
                        // exists, else 20 MHz.
                        val onBond: Bandwidth = when (vhtOperation.channelWidth.ordinal) {
                            1 -> if (vhtOperation.centerFrequencyIndex1 == 0) {
                                Bandwidth.BW_80
                            } else {
                                Bandwidth.BW_160
                            }
                            2, 3 -> Bandwidth.BW_160
                            else -> Bandwidth.BW_20.let {
                                if (htCapabilities.channelWidthSet ==
                                    HtCapabilities.ChannelWidthSet._20_and_40
                                    && htOperation.extensionChannel.isPresent
                                ) {
                                    Bandwidth.BW_40
                                } else {
                                    Bandwidth.BW_20
                                }
                            }
                        }

                        // At 160 MHz, apart from the _160deprecated width, center index 1 is the
                        // channel center; otherwise index 0 is. For example, ordinal 1 with index
                        // 0 = 42 and index 1 = 50 yields 160 MHz centered at 50.
                        val hackHack = if (Bandwidth.BW_160 === onBond
                            && vhtOperation.channelWidth != VhtOperation.ChannelWidth._160deprecated
                        ) {
                            vhtOperation.centerFrequencyIndex1
                        } else {
                            vhtOperation.centerFrequencyIndex0
                        }
                        Channel.withBandwidth(htChannel, hackHack, onBond)
                    }
                }
            }
            // Reached when the HT/VHT branch did not return; HT alone gives 20 MHz, or 40 MHz with
            // an extension channel.
            if (htOperation != null) {
                val htChannel = Channel.findByNumber(htOperation.controlChannel, false)
                if (htChannel !is UnknownChannel) {
                    val of = htOperation.extensionChannel
                    return@run if (of.isPresent) {
                        val spaceCh = (of.get() + htChannel.number) / 2
                        Channel.withBandwidth(htChannel, spaceCh, Bandwidth.BW_40)
                    } else {
                        htChannel
                    }
                }
                // With an unresolved HT control channel, the DS parameter channel is tried, but
                // only if it resolves to a known channel.
                val elementNSet =
                    lookup.getElement(DsParameterSet::class.java)
                if (elementNSet != null && Channel.findByNumber(
                        elementNSet.channel,
                        false
                    ) !is UnknownChannel
                ) {
                    return@run Channel.findByNumber(elementNSet.channel, false)
                }
            }
            // With no DS parameter set, the result is UnknownChannel; otherwise it is whatever
            // findByNumber returns, possibly UnknownChannel.
            val elementNSual =
                lookup.getElement(DsParameterSet::class.java)
            if (elementNSual == null) {
                UnknownChannel.getInstance()
            } else {
                Channel.findByNumber(elementNSual.channel, false)
            }
        }
        // A channel the elements could not resolve is replaced by the caller's fallbackChannel.
        if (ourChannel is UnknownChannel) {
            ourChannel = fallbackChannel
        }
        if (ourChannel is UnknownChannel) {
            ourChannel = fallbackChannel
        }
        // The SSID element wins unless its SSID is empty; otherwise the caller's fallback is used,
        // or "" when that is absent too.
        var ssidEnd: String
        ssidEnd = fallbackSsid.orElse("")
        val ssidElement = lookup.getElement(SsidElement::class.java)
        if (ssidElement != null) {
            val isEmpty = ssidElement.ssid.isEmpty() == true
            if (!isEmpty) {
                ssidEnd = ssidElement.ssid
            }
        }
        val possibleSecurityType = Optional.empty<SecurityType>()
        val securityType =
            if (possibleSecurityType.isPresent) {
                possibleSecurityType.get()
            } else {
                // An RSN element takes precedence over WPA information; with neither present, the
                // security type is NONE.
                val isWPASecure =
                    lookup.getElement(RsnElement::class.java) != null
                if (isWPASecure) {
                    SecurityType.RSN
                } else {
                    val wpaInformationElement =
                        lookup.getElement(
                            WpaInformation::class.java
                        )
                    if (wpaInformationElement != null) {
                        SecurityType.WPA
                    } else {
                        SecurityType.NONE
                    }
                }
            }
        val technologies: ArrayList<Technology> = ArrayList()
        // Computed from the already settled channel, because its band controls the B, A/G and AC
        // checks.
        val supportedBands =
            Collections.unmodifiableSet(
                ChannelBands.supportedBands(
                    lookup,
                    ourChannel
                )
            )
        // Each band's short name, upper-cased, must equal some Technology value; a band with no
        // match makes got!! throw NullPointerException.
        supportedBands.forEach { band ->
            val al = band.shortBandString.uppercase()
            var got: Technology? = null
            for (technology in Technology.values()) {
                val value = "${technology.value}"
                if (value == al) {
                    got = technology
                    break
                }
            }
            technologies.add(got!!)
        }
        val mac2 = mac.uppercase()
        // The superclass properties are set only here, so an instance built with the no-argument
        // constructor leaves them unset.
        setMac(mac2)
        setSsidValue(ssidEnd)
        channel2 = ourChannel
        // The superclass security is the SecurityEnum whose label equals the kind's name, or null
        // when none matches; a null kind throws at kind!!.
        var encMatch: SecurityEnum? = null
        val key = securityType.kind!!.name
        for (secType in SecurityEnum.values()) {
            if ("${secType.label}" == key) {
                encMatch = secType
                break
            }
        }
        setSecurity(encMatch)
        setTechnologies(technologies)
        informationElements = ieData.get()
        this.wlanBands = supportedBands
    }

    /**
     * Instances must share the exact class, pass the superclass equality and have the same uuid.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as AccessPointMeasurementExt

        if (uuid != other.uuid) return false

        return true
    }

    /**
     * Combines the superclass hash with uuid so that it agrees with equals.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + uuid.hashCode()
        return result
    }

    /**
     * Requires wlanBands, so it throws unless the secondary constructor ran or wlanBands was set.
     * Each IE byte is widened to an unsigned int, so byte -1 becomes 255, and empty AP or radio
     * ids become null.
     */
    fun toDomainModel(): DeviceInfo {
        val iesII = informationElements.map { a -> a.toInt().and(0xFF) }
        return DeviceInfo().also {
            val radioDecaysI = wlanBands!!.map { a -> a.bandName }
            it.deviceName = uuid
            it.macNumber = MacAddress.parse(bssid).longValue
            it.model = ssid
            it.status = channel2.number ?: 1
            it.firmwareVersion = security?.label
            it.entries = t_2.V1(radioDecaysI)
            it.cache = linkedMapOf()
            it.serialNumber = originalApId.ifEmpty { null }
            it.location = originalRadioId.ifEmpty { null }
            it.ieData = iesII
        }
    }

    override fun toString(): String = "AccessPointMeasurementExt(uuid=$uuid, dateReceived=$dateReceived, " +
        "informationElementString=${informationElements2.contentToString()}, " +
        "bsssLoadInformation=$bssLoad, sweepId=$sweepId, originalRadioId=$originalRadioId, " +
        "originalApId=$originalApId, rssi=$rssi, rssiCache=${rssiCache.contentToString()}, " +
        "noise=$noise, bssid=$bssid, decay=$decay)"


    /**
     * Only band FIVE counts as 5 GHz. A 6 GHz channel therefore gets the B check, G instead of A,
     * and no AC check.
     */
    object ChannelBands {
        fun supportedBands(lookup: ElementSet, channel: Channel): HashSet<PhyMode> {
            val mutableSet: HashSet<PhyMode> = HashSet()
            val isFiveish = FrequencyBand2.FIVE == channel.band


            val supportedRadesT = lookup.getElement(SupportedRatesElement::class.java)
            val basicRatesRates: SupportedRates? =
                lookup.getElement(SupportedRates::class.java)

            // B is added once if any 802.11b rate appears in the SupportedRatesElement or in
            // either rate list of SupportedRates; the loop stops at the first hit.
            if (!isFiveish) {
                val dataRatesB = DataRate.STRING_FORMAT
                val dataRatesRB: MutableList<Double> = ArrayList()
                DataRate.allBDataRates.forEach { dataRate -> dataRatesRB.add(dataRate.megaBitsPerSecond) }
                for (aDouble in dataRatesRB) {
                    //for WIFI B
                    if ((supportedRadesT != null && supportedRadesT.supports(aDouble)) || (basicRatesRates != null && (basicRatesRates.basicRates.contains(
                            aDouble
                        ) || basicRatesRates.nonBasicRates.contains(aDouble)))
                    ) {
                        mutableSet.add(PhyMode.B)
                        break
                    }
                }
            }

            val dataRatesAG = DataRate.STRING_FORMAT
            val dataRatesRAG: MutableList<Double> = ArrayList()
            DataRate.allAGDataRates.forEach { dataRate -> dataRatesRAG.add(dataRate.megaBitsPerSecond) }
            // A single matching A/G rate is enough, and the band picks A on 5 GHz and G elsewhere.
            for (aDouble in dataRatesRAG) {
                //for both A and G
                if ((supportedRadesT != null && supportedRadesT.supports(aDouble)) || (basicRatesRates != null && (basicRatesRates.basicRates.contains(
                        aDouble
                    ) || basicRatesRates.nonBasicRates.contains(aDouble)))
                ) {
                    val phyMode = if (isFiveish) PhyMode.A else PhyMode.G
                    mutableSet.add(phyMode)
                    break
                }
            }

            //for N HT
            val httE = lookup.getElement(
                HtCapabilities::class.java
            )
            val httO = lookup.getElement(
                HtOperation::class.java
            )
            // Either HT element alone marks N support, on any band.
            if (httE != null || httO != null) {
                mutableSet.add(PhyMode.N)
            }

            // AC is checked only on 5 GHz, so VHT elements seen on other bands add nothing.
            if (isFiveish) {
                val vhtE =
                    lookup.getElement(VhtCapabilitiesElement::class.java)
                val vhtO =
                    lookup.getElement(VhtOperation::class.java)
                if (vhtE != null || vhtO != null) {
                    mutableSet.add(PhyMode.AC)
                }
            }
            val heE = lookup.getElement(HeCapabilitiesElement::class.java)
            val heO = lookup.getElement(HeOperationElement::class.java)
            // Either HE element marks AX, regardless of band.
            if (heE != null || heO != null) {
                mutableSet.add(PhyMode.AX)
            }
            return mutableSet
        }
    }
}
