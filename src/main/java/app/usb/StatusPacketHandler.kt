/*
 * Handles status packets of type 0xA0, the -96 literal as a byte. The subtype selects one of four
 * message classes, and the payload is parsed into a new instance using the current
 * protocolVersion. The result is logged at info level, and then every status listener is called.
 * Packets of any other type or subtype fall through the when and are ignored without logging.
 */
package app.usb

import app.protocol.EspPacket
import app.protocol.PacketListener
import app.protocol.ProtoMessage
import app.protocol.ProtocolException
import app.protocol.ProtocolVersion
import app.protocol.EspCodec as AppUtils
import java.util.concurrent.CopyOnWriteArrayList
import org.slf4j.LoggerFactory
import scan.callback.ScanListener
import app.status.StatusBatteryObject
import app.status.StatusKeepAliveObject
import app.status.StatusShutdownObject
import app.status.StatusTemperatureObject

class StatusPacketHandler : PacketListener {
    /**
     * Copy-on-write, so listeners can be added or removed while a dispatch iterates over its
     * snapshot. Battery and temperature messages are passed to the listeners; keep-alive and
     * shutdown produce calls with no arguments.
     */
    val statusListeners = CopyOnWriteArrayList<ScanListener>()

    var protocolVersion = ProtocolVersion.LATEST

    override fun reset() {
        // no-op
    }

    override fun handlePacket(packet: EspPacket) {
        try {
            when {
                packet.type.toByte() == (-96).toByte() && packet.subtype.toByte() == 0.toByte() -> {
                    val msg = StatusKeepAliveObject()
                    AppUtils.parseInto(packet.payload, 0, packet.length, StatusKeepAliveObject.datas, msg, protocolVersion)
                    logStatusPacket(msg)

                    statusListeners.forEach { listener ->
                        listener.onScanStarted()
                    }
                }

                packet.type.toByte() == (-96).toByte() && packet.subtype.toByte() == 16.toByte() -> {
                    val msg = StatusBatteryObject()
                    AppUtils.parseInto(packet.payload, 0, packet.length, StatusBatteryObject.datas, msg, protocolVersion)
                    logStatusPacket(msg)

                    statusListeners.forEach { listener ->
                        listener.onFailure(msg)
                    }
                }

                packet.type.toByte() == (-96).toByte() && packet.subtype.toByte() == 17.toByte() -> {
                    val msg = StatusTemperatureObject()
                    AppUtils.parseInto(packet.payload, 0, packet.length, StatusTemperatureObject.datas, msg, protocolVersion)
                    logStatusPacket(msg)

                    statusListeners.forEach { listener ->
                        listener.onScanResult(msg)
                    }
                }

                // The -128 literal narrows to the byte 0x80, so a subtype value of 128 matches
                // here.
                packet.type.toByte() == (-96).toByte() && packet.subtype.toByte() == (-128).toByte() -> {
                    val msg = StatusShutdownObject()
                    AppUtils.parseInto(packet.payload, 0, packet.length, StatusShutdownObject.datas, msg, protocolVersion)
                    logStatusPacket(msg)

                    statusListeners.forEach { listener ->
                        listener.onScanFinished()
                    }
                }
            }
        } catch (t: ProtocolException) {
            // Parsing comes before logging and notification, so a malformed payload reaches
            // neither. The exception is logged with its stack trace and is not rethrown.
            LoggerFactory.getLogger(StatusPacketHandler::class.java).error("Error parsing ESP status message. Closing connection", t)
        }
    }

    /**
     * The log text depends on the message's own toString.
     */
    fun logStatusPacket(message: ProtoMessage) {
        LoggerFactory.getLogger(StatusPacketHandler::class.java).info("Received status packet: $message")
    }

}
