/*
 * Turns grouped scan entries into access point models by pairing each group entry with a newly
 * arrived measurement through its BSSID. apply walks the groups and then each radio group inside
 * them, reusing ids already known to the builder's store and generating random UUIDs otherwise.
 * Matched measurements are tagged with the chosen access point and radio ids. When a radio keeps
 * any measurement, one of them supplies its bands, data rates and transmit power, while the
 * spatial stream count comes from the radio group's first entry.
 */
package app.spectrum

import network.Network2
import app.model.AccessPoint as AccessPointExt
import app.model.AccessPointMeasurementExt
import app.model.DataRates
import app.model.Radio
import phy.rate.RateCalculator
import phy.rate.RateCalculators
import app.replay.AccessPointTracker as AccessPointBuilder
import app.replay.BandNameComparator
import app.replay.BandNameSortComparator
import app.spectrum.AppUtils
import app.apm2.ApmProcessor
import app.apm2.DeviceInfo as GroupableAccessPointMeasurement
import app.apm2.FileEntry as AccessPointGroup
import io.reactivex.rxjava3.functions.Function
import phy.PhyMode as WlanBand
import wifi.elements.BssLoad
import wifi.elements.ElementSet
import wifi.elements.SupportedRates as ExtendedSupportedRates
import wifi.elements.IeParser
import wifi.elements.SupportedRatesElement as SupportedRates
import wifi.elements.TransmitPower
import java.util.UUID

/**
 * Builds access points with their radios from grouped measurements and the new measurements.
 */
class AccessPointMapper(
    private val repository: AccessPointProvider,
    private val network: Network2
) : Function<Pair<List<AccessPointGroup>, List<AccessPointMeasurementExt>>, List<AccessPointExt>> {

    /**
     * The group list comes in as first and the new measurements as second; the result has one
     * access point per group, in group order, each holding one radio per radio group.
     */
    override fun apply(data: Pair<List<AccessPointGroup>, List<AccessPointMeasurementExt>>): List<AccessPointExt> {
        val builder = repository.accessPointBuilder
        val groups = data.first
        val accessPoints = ArrayList<AccessPointExt>()
        val newApms = data.second
        val store = builder.lock
        val accessPointsById = store.a
        // Radio ids already present among the stored values' radios; a radio group's label is
        // reused only if it appears here, and duplicate ids keep the last radio.
        val radiosById = ArrayList(store.a.values)
            .flatMap { it.radios.values }
            .associateBy { it.id }
        for (group in groups) {
            val accessPoint = AccessPointExt()
            accessPoint.name = group.label ?: ""
            // A known id is reused; otherwise a new one is generated.
            val groupId = group.name
            // Example: a group named "ap-1" that is a key in the store keeps "ap-1", while a null
            // or unknown name gets a fresh random UUID, so that group gets a different id on every
            // call.
            val accessPointId = if (groupId == null || accessPointsById[groupId] == null) {
                UUID.randomUUID().toString()
            } else {
                groupId
            }
            accessPoint.uuid = accessPointId
            val model = group.path
            if (model != null) {
                accessPoint.vendorName = model
            }
            // items must be non-null, or !! throws; each radio group yields exactly one radio even
            // when none of its entries match.
            for (radioGroup in group.items!! as List<ApmProcessor>) {
                val radioGroupId = radioGroup.label
                val radioId = if (radioGroupId == null || radiosById[radioGroupId] == null) {
                    UUID.randomUUID().toString()
                } else {
                    radioGroupId
                }
                val apId = accessPoint.uuid
                // Keys are the new measurements' BSSIDs as given, while group MAC addresses are
                // upper-cased before lookup, so a lower-case BSSID here never matches; with
                // duplicate BSSIDs the last measurement wins.
                val measurementsByBssid = newApms.associateBy { it.bssid }
                val groupMeasurements = radioGroup.apms as List<GroupableAccessPointMeasurement>
                val measurements = HashMap<String, AccessPointMeasurementExt>()
                HashSet<Any>()
                HashSet<Any>()
                for (groupMeasurement in groupMeasurements) {
                    val measurement = measurementsByBssid[groupMeasurement.macAddress.uppercase()]
                    if (measurement != null) {
                        measurement.originalApId = apId
                        measurement.originalRadioId = radioId
                        val ssid = groupMeasurement.model
                        val elements = AccessPointBuilder.parseInformationElements(groupMeasurement, IeParser.VENDOR_PARSER)
                        // A matched measurement gets its ids even when the group SSID is null, but
                        // only those with an SSID are kept on the radio; identifier is set only on
                        // an exact match with the network's SSID.
                        if (ssid != null) {
                            if (ssid == network.ssid) {
                                measurement.identifier = network.ssid
                            }
                            measurement.bssLoad = elements.getElement(BssLoad::class.java)
                            measurements[measurement.bssid] = measurement
                        }
                    }
                }
                val staticParser = IeParser.DEFAULT_PARSER
                // first() throws if the radio group has no entries; these elements, parsed with
                // the default parser, feed only the spatial stream count below.
                val firstElements = AccessPointBuilder.parseInformationElements(groupMeasurements.first(), staticParser)
                val radio: Radio
                if (measurements.isNotEmpty()) {
                    // The measurement that supplies the radio's elements and its primary
                    // measurement follows HashMap iteration order, not scan order.
                    val entry = measurements.entries.first()
                    val elements = ElementSet(staticParser.parse(entry.value.informationElements))
                    val bandSet = AccessPointMeasurementExt.ChannelBands.supportedBands(elements, entry.value.channel2)
                    val bands = bandSet.sortedWith(BandNameComparator<WlanBand>())
                        .map { AppUtils.parseBand(it.bandName).toByte() }
                        .toTypedArray()
                    // Basic rates also go into the full set, so it always contains them; both sets
                    // drop duplicates and are sorted ascending.
                    val allRates: MutableSet<Double> = HashSet()
                    val basicRates: MutableSet<Double> = HashSet()
                    val supportedRates = elements.getElement(SupportedRates::class.java)
                    val extendedRates = elements.getElement(ExtendedSupportedRates::class.java)
                    if (supportedRates != null) {
                        basicRates.addAll(supportedRates.roundedBSSBasicRateSet)
                        allRates.addAll(supportedRates.roundedBSSBasicRateSet)
                        allRates.addAll(supportedRates.nonBSSBasicRateSet)
                    }
                    if (extendedRates != null) {
                        basicRates.addAll(extendedRates.basicRates)
                        allRates.addAll(extendedRates.basicRates)
                        allRates.addAll(extendedRates.nonBasicRates)
                    }
                    val dataRates = DataRates(LinkedHashSet(allRates.sorted()), LinkedHashSet(basicRates.sorted()))
                    if (bandSet.isNotEmpty()) {
                        // The highest band decides which rate calculator is used.
                        val maxBand = bandSet.max()
                        // bandSet.max() uses the band type's natural order; UNKNOWN falls back to
                        // RateCalculator.ZERO, while a known band with no registered calculator
                        // makes !! throw.
                        val calculator = if (maxBand != WlanBand.UNKNOWN) {
                            RateCalculators.calculators[maxBand]!! as RateCalculator
                        } else {
                            RateCalculator.ZERO
                        }
                        // The rate calculated for the entry's channel bandwidth is added after
                        // sorting.
                        dataRates.allSupportedRates.add(calculator.rate(elements, entry.value.channel2.bandwidth))
                    }
                    val txPower = elements.getElement(TransmitPower::class.java)?.powerDbm
                    val sortedBands = AccessPointMeasurementExt.ChannelBands.supportedBands(firstElements, entry.value.channel2)
                        .sortedWith(BandNameSortComparator<WlanBand>())
                    // No supported bands gives zero streams; otherwise the count comes from the
                    // highest band by natural order, since max() ignores the sort above.
                    val spatialStreams = if (sortedBands.isEmpty()) {
                        0
                    } else {
                        AppUtils.spatialStreams(sortedBands.max(), firstElements)
                    }
                    radio = Radio(
                        id = radioId,
                        apId = apId,
                        wifiGenerations = bands,
                        spatialStreams = spatialStreams.toShort(),
                        txPower = txPower,
                        dataRates = dataRates,
                        primaryApmBssid = entry.key,
                        primaryApm = entry.value,
                        apms = measurements
                    )
                } else {
                    // Without kept measurements the radio carries only its ids and the empty map.
                    radio = Radio(id = radioId, apId = apId, apms = measurements)
                }
                accessPoint.radios[radio.id] = radio
            }
            accessPoints.add(accessPoint)
        }
        return accessPoints
    }
}
