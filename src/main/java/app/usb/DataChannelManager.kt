/*
 * Routes packets from the ESP data channel. handlePacket picks a dispatcher from the packet's type
 * byte, and each dispatcher picks a data class from the subtype byte. EspCodec.parseInto fills a
 * new instance of that class from the payload, using the current protocolVersion. The object is
 * then handed to, or announced to, every listener in the one list tied to that type. Listeners run
 * in list order on the thread that called handlePacket, and only after parsing has finished. Types
 * or subtypes with no branch are dropped; only unknown types are logged.
 */
package app.usb

import android.util.Log
import app.protocol.EspPacket
import app.protocol.PacketListener
import app.protocol.ProtocolException
import app.protocol.ProtocolVersion
import app.protocol.EspCodec as AppUtils
import dataobjects.*
import java.util.concurrent.CopyOnWriteArrayList
import org.slf4j.LoggerFactory
import spectrum.event.EventVisitor
import spectrum.event.InterferenceEvent
import spectrum.event.ScanListener
import spectrum.event.SpectrumMessageHandler
import spectrum.event.SpectrumStreamStart

/**
 * ESP data message parser.
 */
class DataChannelManager : PacketListener {
    /**
     * Gets visitor callbacks for type 0x80 packets. Copy-on-write lists let listeners be added or
     * removed while a dispatch iterates over a snapshot.
     */
    val packetListeners = CopyOnWriteArrayList<EventVisitor>()
    /**
     * Receives the parsed objects of type 0x81 packets.
     */
    val dataListeners = CopyOnWriteArrayList<SpectrumMessageHandler>()
    /**
     * Gets callbacks with no arguments for type 0x90 packets; the parsed object is not passed on.
     */
    val espListeners = CopyOnWriteArrayList<ScanListener>()

    /**
     * Passed to every parseInto call, so a change applies only to packets parsed afterwards.
     */
    var protocolVersion = ProtocolVersion.LATEST

    /**
     * Leaves protocolVersion and all listener lists as they are.
     */
    override fun reset() {
        // no-op
    }

    override fun handlePacket(packet: EspPacket) {
        // A ProtocolException from parsing is logged and swallowed, so later packets are still
        // handled. Exceptions thrown by listeners propagate and skip the listeners that remain.
        try {
            // Narrowing to a byte makes the signed literals match. An unsigned type value of 128
            // (0x80) narrows to -128, -127 is 0x81 and -112 is 0x90.
            when (packet.type.toByte()) {
                (-128).toByte() -> {
                    dispatchMeasurementPacket(packet)
                }

                (-127).toByte() -> {
                    dispatchDataPacket(packet)
                }

                (-112).toByte() -> {
                    dispatchSystemPacket(packet)
                }

                else -> {
                    // Logs the packet through its string form. Nothing is thrown, so handling of
                    // later packets continues.
                    Log.e("datamanager", "Received unknown packet on ESP data channel: $packet")
                }
            }

        } catch (t: ProtocolException) {
            // Logged with the stack trace; no listener hears about the failed packet.
            LoggerFactory.getLogger(DataChannelManager::class.java).error("Error parsing ESP data message. Closing connection", t)
        }
    }

    /**
     * Checks the type again, so a packet of another type passed here directly does nothing. Each
     * subtype's payload is parsed into a new object that is then dropped, so a malformed payload
     * throws before any listener callback runs. Subtypes other than 0, 16, 32, 64 and 80 are
     * ignored.
     */
    fun dispatchSystemPacket(packet: EspPacket) {
        when {
            packet.type.toByte() == (-112).toByte() && packet.subtype.toByte() == 0.toByte() -> {
                AppUtils.parseInto(packet.payload, 0, packet.length, DataBtSessionStartObject.descriptors, DataBtSessionStartObject(), protocolVersion)
                espListeners.forEach(ScanListener::onScanStop)
            }

            packet.type.toByte() == (-112).toByte() && packet.subtype.toByte() == 16.toByte() -> {
                AppUtils.parseInto(packet.payload, 0, packet.length, DataBtDiscoveringStartObject.descriptors, DataBtDiscoveringStartObject(), protocolVersion)
                espListeners.forEach(ScanListener::onScanStart)
            }

            packet.type.toByte() == (-112).toByte() && packet.subtype.toByte() == 32.toByte() -> {
                AppUtils.parseInto(packet.payload, 0, packet.length, DataBtMeasurementObject.descriptors, DataBtMeasurementObject(), protocolVersion)
                espListeners.forEach(ScanListener::onError)
            }

            packet.type.toByte() == (-112).toByte() && packet.subtype.toByte() == 64.toByte() -> {
                AppUtils.parseInto(packet.payload, 0, packet.length, DataBtDiscoveringEndObject.descriptors, DataBtDiscoveringEndObject(), protocolVersion)
                espListeners.forEach(ScanListener::onReset)
            }

            packet.type.toByte() == (-112).toByte() && packet.subtype.toByte() == 80.toByte() -> {
                AppUtils.parseInto(packet.payload, 0, packet.length, DataBtSessionEndObject.descriptors, DataBtSessionEndObject(), protocolVersion)
                espListeners.forEach(ScanListener::onSweepComplete)
            }
        }
    }

    /**
     * Checks type and subtype together, like the other dispatchers. Subtypes 0, 16, 17, 32, 33, 64
     * and 80 each map to their own class and handler method. Every listener receives the same
     * object instance, so a listener that changes it affects the listeners after it.
     */
    fun dispatchDataPacket(packet: EspPacket) {
        when {
            packet.type.toByte() == (-127).toByte() && packet.subtype.toByte() == 0.toByte() -> {
                val data = DataSpectrumSessionStartObject()
                AppUtils.parseInto(packet.payload, 0, packet.length, DataSpectrumSessionStartObject.descriptors, data, protocolVersion)

                dataListeners.forEach { it.handleErrorMessage(data) }
            }

            packet.type.toByte() == (-127).toByte() && packet.subtype.toByte() == 16.toByte() -> {
                val data = DataSpectrumSweepStartObject()
                AppUtils.parseInto(packet.payload, 0, packet.length, DataSpectrumSweepStartObject.descriptors, data, protocolVersion)

                dataListeners.forEach { it.handleDeviceData(data) }
            }

            packet.type.toByte() == (-127).toByte() && packet.subtype.toByte() == 32.toByte() -> {
                val data = DataSpectrumObject()
                AppUtils.parseInto(packet.payload, 0, packet.length, DataSpectrumObject.descriptors, data, protocolVersion)


                dataListeners.forEach { it.handleAck(data) }
            }

            packet.type.toByte() == (-127).toByte() && packet.subtype.toByte() == 64.toByte() -> {
                val data = DataSpectrumSweepEndObject()
                AppUtils.parseInto(packet.payload, 0, packet.length, DataSpectrumSweepEndObject.descriptors, data, protocolVersion)


                dataListeners.forEach { it.handleStreamStop(data) }
            }

            packet.type.toByte() == (-127).toByte() && packet.subtype.toByte() == 80.toByte() -> {
                val data = DataSpectrumSessionEndObject()
                AppUtils.parseInto(packet.payload, 0, packet.length, DataSpectrumSessionEndObject.descriptors, data, protocolVersion)


                dataListeners.forEach { it.handleSweepConfig(data) }
            }

            packet.type.toByte() == (-127).toByte() && packet.subtype.toByte() == 33.toByte() -> {
                val data = InterferenceEvent()
                AppUtils.parseInto(packet.payload, 0, packet.length, InterferenceEvent.DATA, data, protocolVersion)


                dataListeners.forEach { it.handleInterferenceEvent(data) }
            }

            packet.type.toByte() == (-127).toByte() && packet.subtype.toByte() == 17.toByte() -> {
                val data = SpectrumStreamStart()
                AppUtils.parseInto(packet.payload, 0, packet.length, SpectrumStreamStart.DATA, data, protocolVersion)

                dataListeners.forEach { it.handleStreamStart(data) }
            }
        }
    }

    /**
     * Handles type 0x80 through EventVisitor methods on packetListeners. Subtypes 16 and 17 are
     * separate branches, as are 64 and 65; any other subtype is ignored.
     */
    fun dispatchMeasurementPacket(packet: EspPacket) {
        when {
            packet.type.toByte() == (-128).toByte() && packet.subtype.toByte() == 0.toByte() -> {
                val obj = DataWifiScanSessionStartObject()
                AppUtils.parseInto(packet.payload, 0, packet.length, DataWifiScanSessionStartObject.datas, obj, protocolVersion)
                packetListeners.forEach { it.visitDeviceRequest(obj) }
            }


            packet.type.toByte() == (-128).toByte() && packet.subtype.toByte() == 16.toByte() -> {
                val obj = DataWifiScanSweepStartObject()
                AppUtils.parseInto(packet.payload, 0, packet.length, DataWifiScanSweepStartObject.datas, obj, protocolVersion)
                packetListeners.forEach { it.visitRegister(obj) }
            }

            packet.type.toByte() == (-128).toByte() && packet.subtype.toByte() == 17.toByte() -> {
                val obj = DataWifiScanChStartObject()
                AppUtils.parseInto(packet.payload, 0, packet.length, DataWifiScanChStartObject.datas, obj, protocolVersion)
                packetListeners.forEach { it.visitUpdate(obj) }
            }

            packet.type.toByte() == (-128).toByte() && packet.subtype.toByte() == 32.toByte() -> {
                // Only this subtype catches its own ProtocolException, logging the code and
                // message and dropping the packet. For the other subtypes the exception reaches
                // the caller, which is handlePacket's catch when the call comes from there.
                try {
                    val obj = DataWifiScanMeasurementObject()
                    AppUtils.parseInto(packet.payload, 0, packet.length, DataWifiScanMeasurementObject.datas, obj, protocolVersion)
                    packetListeners.forEach { it.visitStatus(obj) }
                } catch (e: ProtocolException) {
                    Log.e("packetReceived", "exception in measurement packets: " + e.code + ", " + e.message)
                }
            }

            packet.type.toByte() == (-128).toByte() && packet.subtype.toByte() == 64.toByte() -> {
                val obj = DataWifiScanChEndObject()
                AppUtils.parseInto(packet.payload, 0, packet.length, DataWifiScanChEndObject.datas, obj, protocolVersion)
                packetListeners.forEach { it.visitResult(obj) }
            }

            packet.type.toByte() == (-128).toByte() && packet.subtype.toByte() == 65.toByte() -> {
                val obj = DataWifiScanSweepEndObject()
                AppUtils.parseInto(packet.payload, 0, packet.length, DataWifiScanSweepEndObject.datas, obj, protocolVersion)
                packetListeners.forEach { it.visitQuery(obj) }
            }

            packet.type.toByte() == (-128).toByte() && packet.subtype.toByte() == 80.toByte() -> {
                val obj = DataWifiScanSessionEndObject()
                AppUtils.parseInto(packet.payload, 0, packet.length, DataWifiScanSessionEndObject.datas, obj, protocolVersion)
                packetListeners.forEach { it.visitConfig(obj) }
            }
        }
    }

}
