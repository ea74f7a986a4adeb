/*
 * Turns replayed Wi-Fi scan records into access-point measurement events, and folds each new
 * access-point snapshot into a long-lived one. The scanListener visitor pairs every channel start
 * with its channel end by sweep id to record noise per channel. It also wraps each measurement
 * that has a BSSID and information elements into an AccessPointMeasurementExt pushed on
 * accessPointEvents. mergeAccessPoints reconciles the radios and measurements of a new snapshot
 * with an existing one, refreshing rolling RSSI histories and ageing unseen entries until they
 * drop out after 60 misses. Companion helpers match radios to a connected network, build display
 * names and filter radios by channel relation.
 */
package app.replay

import androidx.lifecycle.o_2
import app.spectrum.AppUtils
import app.model.AccessPoint as AccessPointExt
import app.model.AccessPointMeasurementExt
import app.model.ChannelOverlap
import app.model.Radio
import app.regulatory.model.Channel
import app.regulatory.model.UnknownChannel
import app.sqlite.StatementArgs
import app.util.Utils
import app.apm2.DeviceInfo
import app.diagnostics.FileLogger
import dataobjects.DataWifiScanChEndObject
import dataobjects.DataWifiScanChStartObject
import dataobjects.DataWifiScanMeasurementObject
import dataobjects.DataWifiScanSessionEndObject
import dataobjects.DataWifiScanSessionStartObject
import dataobjects.DataWifiScanSweepEndObject
import dataobjects.DataWifiScanSweepStartObject
import device.SweepDeviceBase
import units.AnalysisMode
import units.Frequency
import network.Network2
import wifi.elements.ApInfoElement
import wifi.elements.DeviceName
import wifi.elements.DeviceNameElement
import wifi.elements.ElementSet
import wifi.elements.IeParser
import wifi.elements.ModelElement
import wifi.elements.NameElement
import wifi.elements.NameElement2
import mac.MacAddress
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Collections
import java.util.Date
import java.util.Optional
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

class AccessPointTracker(appLogger: FileLogger) {

    /**
     * Receives one event per qualifying measurement from visitStatus; as a PublishSubject it only
     * delivers events emitted after a subscriber joins.
     */
    @JvmField val accessPointEvents: PublishSubject<AccessPointMeasurementExt> = PublishSubject.create()
    /**
     * Starts at AccessPointExt.EMPTY, so a subscriber always gets a value at once.
     */
    @JvmField var currentAccessPoint: BehaviorSubject<AccessPointExt> = BehaviorSubject.createDefault(AccessPointExt.EMPTY)
    /**
     * Channel start records waiting for their end record; visitUpdate appends and visitResult
     * removes them by sweep id.
     */
    var channelStarts: ArrayList<DataWifiScanChStartObject> = ArrayList()
    /**
     * Noise per channel, keyed by Utils.getItemHash of the resolved channel; a later end record
     * for the same channel overwrites the earlier value.
     */
    @JvmField var channelNoise: ConcurrentHashMap<Int, Byte> = ConcurrentHashMap()
    @JvmField var lock: o_2 = o_2(1)

    init {
        val threadPool = Executors.newCachedThreadPool() as ThreadPoolExecutor
    }

    /**
     * Each entry is the union of a new radio's BSSIDs with every existing BSSID, appended by
     * mergeAccessPoints whenever the two overlap; nothing here removes entries.
     */
    @JvmField var mergedSets: ArrayList<MutableSet<String>> = ArrayList()

    val scanListener = object : SweepDeviceBase() {
        override fun visitConfig(sessionEnd: DataWifiScanSessionEndObject) {
        }

        override fun visitDeviceRequest(sessionStart: DataWifiScanSessionStartObject) {
        }

        override fun visitRegister(sweepStart: DataWifiScanSweepStartObject) {
        }

        override fun visitQuery(sweepEnd: DataWifiScanSweepEndObject) {
        }

        // Uses the first pending start with the same sweep id. The start is dropped only when the
        // end record carries noise, so an end without noise leaves its start pending, and the
        // removal clears every pending start sharing that sweep id.
        override fun visitResult(chEndObject: DataWifiScanChEndObject) {
            val matching = channelStarts.firstOrNull { it.sweepId.get() == chEndObject.sweepId.get() }
            if (matching != null) {
                val freqMhz = matching.frequency.get().toLong().toDouble()
                // Frequencies must match a known channel exactly; any other frequency resolves to
                // the single UnknownChannel instance, so all such channels are keyed by the same
                // channel object.
                val channel = Channel.allChannelsArray.firstOrNull {
                    it.frequency == Frequency(freqMhz)
                } ?: UnknownChannel.getInstance()
                if (chEndObject.noise.isPresent) {
                    channelNoise[Utils.getItemHash(channel)] = chEndObject.noise.get()
                    channelStarts.removeIf { it.sweepId.get() == matching.sweepId.get() }
                }
            }
        }

        override fun visitUpdate(chStartObject: DataWifiScanChStartObject) {
            channelStarts.add(chStartObject)
        }

        // Measurements lacking a BSSID or information elements are dropped. The event gets a fresh
        // random id, sweep id 0 when absent, UnknownChannel and the current time.
        override fun visitStatus(measurement: DataWifiScanMeasurementObject) {
            if (!measurement.bssid.isPresent || !measurement.informationElements.isPresent) return
            val bssid = MacAddress.fromBytes(measurement.bssid.get())
            val event = AccessPointMeasurementExt(
                UUID.randomUUID().toString(),
                measurement.sweepId.orElse(0),
                bssid.toString(),
                Optional.empty(),
                UnknownChannel.getInstance(),
                measurement.informationElements,
                measurement.rssi.get(),
                Date()
            )
            // Only events whose lookup holds more than one entry in elementsByType are emitted;
            // zero or one means the measurement is dropped.
            val elementCount = Collections.unmodifiableCollection(event.lookup.elementsByType.values).size
            if (elementCount > 1) {
                accessPointEvents.onNext(event)
            }
        }
    }

    companion object {
        init {
            AppUtils.asList(
                arrayOf(
                    "02:00:00:00:00:01",
                    "02:00:00:00:00:02"
                )
            )
            AppUtils.asList(
                arrayOf(
                    "Example Network A",
                    "Example Network B"
                )
            )
        }

        @JvmField val defaultRssi: AnalysisMode = AnalysisMode.fromDbm(-85)

        /**
         * Radios are visited in map order. An exact BSSID hit returns that radio's key with the
         * incoming BSSID at once. Otherwise the last radio with a matching SSID wins, or, with no
         * SSID match, the first radio that yields a non-empty id. An empty radio map returns two
         * empty strings.
         */
        @JvmStatic
        fun findRadioMatch(existingAP: AccessPointExt, incomingAP: Network2): StatementArgs {
            var match = StatementArgs("", "")
            for (entry in existingAP.radios.entries) {
                val radio = entry.value
                if (radio.apms.keys.any { it == incomingAP.bssid }) {
                    match = StatementArgs(entry.key, incomingAP.bssid)
                    break
                }
                // without an SSID match only an empty result is replaced
                if (!radio.apms.values.any { it.ssid == incomingAP.ssid } && (match.first as String).isNotEmpty()) {
                    continue
                }
                match = radioMatchOf(radio, incomingAP)
            }
            return match
        }

        /**
         * radioId is taken from each visited measurement, so it ends as the one where the loop
         * stopped. The loop stops at a BSSID or SSID match, otherwise it ends on the last
         * measurement's BSSID; with no measurements the result is an empty id and the default
         * BSSID string.
         */
        fun radioMatchOf(radio: Radio, incomingAP: Network2): StatementArgs {
            var bssid = "00:00:00:00:00:00"
            var radioId = ""
            for (apm in radio.apms.entries) {
                radioId = apm.value.originalRadioId
                if (incomingAP.bssid == apm.key) {
                    bssid = incomingAP.bssid
                    break
                } else if (apm.value.ssid == incomingAP.ssid) {
                    bssid = apm.value.bssid
                    break
                } else {
                    bssid = apm.value.bssid
                }
            }
            return StatementArgs(radioId, bssid)
        }

        /**
         * Tries, in order: the AP's own name unless it is "Unknown AP", then the first non-empty
         * name from DeviceNameElement, ModelElement, DeviceName, NameElement and NameElement2,
         * then the ApInfoElement ethernet MAC, and finally a vendor-plus-suffix label.
         */
        @JvmStatic
        fun describeAccessPoint(accessPoint: AccessPointExt, bssid: String): String {
            // Computed before any other check, so a bssid shorter than 12 characters throws even
            // for named APs; "AA:BB:CC:DD:EE:FF" gives "EE:FF".
            val bsSuffix = bssid.substring(12)
            if (accessPoint.name.isNotEmpty() && accessPoint.name != "Unknown AP") {
                return accessPoint.name
            }
            val apm = accessPoint.primaryRadio.primaryApm

            var name: String? = null
            val devNameElement = apm.lookup.getElement(DeviceNameElement::class.java)
            if (devNameElement != null && devNameElement.name.isNotEmpty()) {
                name = devNameElement.name
            }
            if (name == null) {
                val modelElement = apm.lookup.getElement(ModelElement::class.java)
                if (modelElement != null && modelElement.model.isNotEmpty()) {
                    name = modelElement.model
                }
            }
            if (name == null) {
                val dname = apm.lookup.getElement(DeviceName::class.java)
                if (dname != null && dname.name.isNotEmpty()) {
                    name = dname.name
                }
            }
            if (name == null) {
                val n1 = apm.lookup.getElement(NameElement::class.java)
                if (n1 != null && n1.name.isNotEmpty()) {
                    name = n1.name
                }
            }
            if (name == null) {
                val n2 = apm.lookup.getElement(NameElement2::class.java)
                if (n2 != null && n2.name.isNotEmpty()) {
                    name = n2.name
                }
            }
            if (name == null) {
                val apEl = apm.lookup.getElement(ApInfoElement::class.java)
                if (apEl != null) {
                    name = apEl.ethernetMac.toString()
                }
            }
            // With no element name, vendor "X" and suffix "EE:FF" give "X-EE:FF", while an empty
            // vendor or "-" gives "AP-EE:FF".
            return name
                ?: if (accessPoint.vendorName.isEmpty() || accessPoint.vendorName == "-") {
                    "AP-" + bsSuffix
                } else {
                    accessPoint.vendorName + "-" + bsSuffix
                }
        }

        /**
         * Narrows each ieData entry with toByte before parsing; ieData must not be null, or the !!
         * throws.
         */
        fun parseInformationElements(apm: DeviceInfo, parser: IeParser): ElementSet {
            val channels = apm.ieData!!
            val bytes = ByteArray(channels.size)
            for (i in channels.indices) bytes[i] = channels[i].toByte()
            val set = parser.parse(bytes)
            return ElementSet(set)
        }

        /**
         * Relates the associated channel to each radio's primary measurement channel, drops radios
         * whose relation is 1 and keeps the rest in input order.
         */
        @JvmStatic
        fun filterRadiosByChannel(associatedChannel: Channel, radioList: ArrayList<Radio>): ArrayList<ChannelOverlap> {
            val overlaps = ArrayList<ChannelOverlap>()
            for (radio in radioList) {
                val overlap = ChannelOverlap(
                    AppUtils.channelRelation(associatedChannel, radio.primaryApm.channel2),
                    null,
                    0.0,
                    radio
                )
                if (overlap.type == 1) continue
                overlaps.add(overlap)
            }
            return overlaps
        }

        // keeps at most the 20 most recent values
        @JvmStatic
        fun appendRssi(existingRssiCache: Array<Byte>, newValue: Byte): Array<Byte> {
            // Works on a copy, so the passed array is unchanged; 20 cached values plus one new
            // give 21, and takeLast drops the oldest.
            val result = existingRssiCache.toMutableList()
            result.add(newValue)
            return if (20 > result.size) result.toTypedArray() else result.takeLast(20).toTypedArray()
        }
    }

    /**
     * Does nothing when the new AP has no measurements. Otherwise it mutates existingAP in place
     * and may also re-key entries in newAp.radios.
     */
    fun mergeAccessPoints(existingAP: AccessPointExt, newAp: AccessPointExt) {
        val newRadios = newAp.radios
        val newApms = ArrayList<AccessPointMeasurementExt>()
        for (newRadio in newRadios.values) {
            val apms = newRadio.apms.values
            apms.toCollection(newApms)
        }
        if (newApms.isNotEmpty()) {
            val toBeInterateby = newRadios.values
            val newRadioIds = toBeInterateby.map { it.uuid }
            val newRadioIdsSet = newRadioIds.toSet()
            val existingRadios = existingAP.radios
            val existingRadioIds = existingRadios.values.map { it.uuid }
            val existingRadioIdsSet = existingRadioIds.toSet()

            // Example: existing ids {A, B} and new ids {B, C} give toUpdate {C}, toDecay {A} and
            // common {B}.
            val toUpdate = newRadioIdsSet - existingRadioIdsSet // { } -- { } = Set<String>
            val toDecay = (existingRadioIdsSet - newRadioIdsSet).toMutableSet() // Set<String>
            val common = (existingRadioIdsSet - toDecay).toMutableSet() // Set<String>

            // A new-only radio sharing any BSSID with an existing radio is re-keyed under each
            // such radio's key and moved into common, so the merge loop below handles it; with
            // several matches its uuid ends as the last key. With no overlap it is added as a
            // fresh radio.
            for (item in toUpdate) {
                val radio = newRadios[item]
                if (radio != null) {
                    // check if bssids match

                    val bssIdsForExisting = ArrayList<String>()
                    for (storedR in existingRadios) {
                        storedR.value.apms.values.map { it.bssid }.toCollection(bssIdsForExisting)
                    }
                    val bssIdsForExistingSet = bssIdsForExisting.toSet()

                    val bssIdsForNewRadioToBeInserted = radio.apms.values.map { it.bssid }.toSet()

                    val overlappingBssids = bssIdsForNewRadioToBeInserted intersect bssIdsForExistingSet
                    if (overlappingBssids.isNotEmpty()) {
                        val uniqueBssids = bssIdsForNewRadioToBeInserted.toMutableSet()
                        bssIdsForExistingSet.toCollection(uniqueBssids)
                        mergedSets.add(uniqueBssids)
                        // update matching radio
                        for ((key, existingRadio) in existingRadios) {
                            val bssidMatch = existingRadio.apms.map { it.key }.toSet() intersect bssIdsForNewRadioToBeInserted
                            if (bssidMatch.isNotEmpty()) {
                                newRadios.remove(item)
                                radio.uuid = key
                                newRadios[key] = radio
                                common.add(key)
                                toDecay.remove(key)
                            }
                        }
                    } else {
                        existingAP.radios[item] = radio
                    }
                }
            }

            // Measurements are keyed by BSSID. A BSSID only in the new radio is inserted; one in
            // both is replaced by the new measurement, whose history becomes the stored history
            // plus its current RSSI; one only stored gets decay+1 and a 0 appended.
            for (item in common) {
                // merge
                val tmpR_A = newRadios[item]
                val tmpR_B = existingRadios[item]
                if (tmpR_A != null && tmpR_B != null) {
                    val apmIdsFromA = tmpR_A.apms.map { it.value.bssid }.toSet()
                    val apmIdsFromB = tmpR_B.apms.map { it.value.bssid }.toSet()
                    val toInserts = apmIdsFromA - apmIdsFromB // {} -- {} = Set<String>
                    val toDecayChildren = apmIdsFromB - apmIdsFromA // {} -- {} = Set<String>
                    val toOverwrite = apmIdsFromB - toDecayChildren // {} -- {} = Set<String>

                    for (apmId in toInserts) {
                        val apm = tmpR_A.apms[apmId] ?: continue
                        tmpR_B.apms[apm.bssid] = apm
                    }

                    for (apmId in toOverwrite) {
                        val apm = tmpR_A.apms[apmId]
                        val newApm = tmpR_B.apms[apmId]
                        if (apm != null && newApm != null) {
                            tmpR_B.apms.remove(apmId)
                            apm.rssiCache = appendRssi(newApm.rssiCache, apm.rssi)
                            tmpR_B.apms[apmId] = apm
                        }
                    }

                    for (apmId in toDecayChildren) {
                        val apm = tmpR_B.apms[apmId] ?: continue
                        apm.decay++
                        apm.rssiCache = appendRssi(apm.rssiCache, 0)
                        tmpR_B.apms.remove(apm.bssid)
                        tmpR_B.apms[apm.bssid] = apm
                        // A measurement missing from more than 60 merges in a row is removed here.
                        if (apm.decay > 60) tmpR_B.apms.remove(apmId)
                    }

                    // A measurement with an empty SSID is titled "[Hidden]-" plus its BSSID.
                    val titleList = tmpR_B.apms.values.map {
                        if (it.ssid.isEmpty())
                            "[Hidden]-" + it.bssid
                        else
                            it.ssid
                    }.toTypedArray()
                    tmpR_B.title = titleList
                    tmpR_B.decay = 0
                    // Keeps the previous primary measurement when its BSSID is no longer in the
                    // map.
                    tmpR_B.primaryApm = tmpR_B.apms[tmpR_B.primaryApmBssid] ?: tmpR_B.primaryApm
                    existingAP.radios.remove(item)
                    existingAP.radios[item] = tmpR_B
                }
            }

            // An unseen radio has its decay raised and is removed after more than 60 misses or
            // when it has no measurements; otherwise each measurement gets a 0 appended to its
            // history.
            for (item in toDecay) {
                val tmpRadio = existingRadios[item]
                if (tmpRadio != null) {
                    tmpRadio.decay++
                    if (tmpRadio.decay > 60 || tmpRadio.apms.isEmpty()) {
                        existingAP.radios.remove(item)
                        continue
                    }
                    for (apmId in tmpRadio.apms.keys) {
                        val apm = tmpRadio.apms[apmId]
                        val sa = tmpRadio.apms[apmId] ?: continue
                        tmpRadio.apms[apmId]?.rssiCache = appendRssi(sa.rssiCache, 0)
                    }
                }
            }
            // Reset only when the new AP contributed measurements.
            existingAP.decay = 0
        }
    }
}
