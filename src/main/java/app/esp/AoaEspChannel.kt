/*
 * Frames outgoing payloads behind a one-byte code and a four-byte big-endian length, then writes
 * them to the inherited output stream. Incoming packets are routed by their first byte: kind 0
 * goes whole to the handlers, while kinds 2, 3 and 4 go to the parent connection. wrapPacket
 * builds a separate packet with a four-byte header.
 */
package app.esp

import app.protocol.ProtocolException
import app.util.logger
import app.util.setByteAt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.slf4j.LoggerFactory

class AoaEspChannel: AoaEspConnection() {

    val handlers: ArrayList<PacketHandler> = ArrayList()

    override fun processBytes(code: Byte, packet: ByteArray) {
        val log = LoggerFactory.getLogger(AoaEspChannel::class.java)

        val logMessage = lazy {
            "processBytes: ${packet.size} bytes"
        }

        if (log.isDebugEnabled) {
            log.debug(logMessage.value.toString())
        }

        // The first byte selects the route; an empty packet makes first() throw
        // NoSuchElementException, and kinds other than 0, 2, 3 and 4 are dropped.
        val kind: Byte = packet.first()

        if (kind == 0.toByte()) {
            for (psp in handlers) {
                psp.handle(packet)
            }
        } else if (kind == 0x3.toByte() || kind == 0x2.toByte() || kind == 0x4.toByte()) {
            // Strips five bytes, the same size as the header send builds, and passes kind as the
            // code.
            super.processBytes(kind, packet.copyOfRange(5, packet.size))
        }
    }

    fun send(code: Byte, buf: ByteArray) {
        val log = LoggerFactory.getLogger(AoaEspChannel::class.java)
        val message = lazy { "send: code $code, ${buf.size} bytes" }
        if (log.isDebugEnabled) {
            log.debug(message.value.toString())
        }

        // Header: code byte followed by the 4-byte big-endian length
        val data = ByteArray(buf.size + 5)
        data[0] = code
        val len = buf.size
        val lenBytes = ByteArray(4)
        // For a 300-byte payload the length bytes become 00 00 01 2C, so data is 305 bytes.
        setByteAt(lenBytes, 0, len and -0x1000000 shr 24)
        setByteAt(lenBytes, 1, len and 0x00ff0000 shr 16)
        setByteAt(lenBytes, 2, len and 0x0000ff00 shr 8)
        setByteAt(lenBytes, 3, len and 0x000000ff shr 0)
        lenBytes.copyInto(data, 1)
        buf.copyInto(data, 5)

        val sendData: suspend CoroutineScope.() -> Unit = {
            val task = CoroutineScope(Dispatchers.IO).async {
                try {
                    val out = outputStream
                    if (out != null && isConnected) {
                        if (data.size < 655350) {
                            out.write(data)
                        } else {
                            // Large buffers are written in chunks of 655350 bytes
                            var end = 0
                            // For 1,400,000 bytes, starts 0 and 655350 write two full chunks, then
                            // the last 89,300 bytes from 1,310,700 follow; at exactly 655350 the
                            // loop is empty and one write sends everything.
                            for (start in 0 until data.size - 655350 step 655350) {
                                end = start + 655350
                                outputStream?.write(data.copyOfRange(start, end))
                            }
                            if (end < data.size) {
                                outputStream?.write(data.copyOfRange(end, data.size))
                            }
                        }
                    }
                    ""
                } catch (e: Exception) {
                    val errorMessage = e.message
                    if (errorMessage != null) {
                        // Detached-device errors become ProtocolException, which propagates
                        // through await; other exceptions are logged and their message becomes the
                        // task result.
                        if (errorMessage.contains("write failed: ENODEV (No such device)", ignoreCase = false)) {
                            throw ProtocolException("Write I/O exception due to USB detaching", e)
                        }
                        if (errorMessage.contains("write failed: EBADF (Bad file descriptor)", ignoreCase = false)) {
                            throw ProtocolException("Write I/O exception due to USB detaching", e)
                        }
                    }
                    logger(this@AoaEspChannel).warn(e.localizedMessage)
                    e.localizedMessage
                }
            }
            val result = awaitResult(task, 3000L, "")
            if (result.isNotEmpty()) {
                // An empty string means the write finished; any other result is a caught error
                // message and is rethrown as ProtocolException.
                logger(this@AoaEspChannel)
                    .error("sendDataAsync hit timeout or Unknown Error occurred! Please restart Sidekick as we get no response from it when sending!")
                throw ProtocolException(result)
            }
        }

        val task = CoroutineScope(Dispatchers.IO).async { sendData(this) }
        // Blocks the calling thread until the IO coroutine ends, so send is synchronous and
        // rethrows its failures.
        runBlocking { task.await() }
    }

    companion object {
        @JvmStatic
        fun wrapPacket(buf: ByteArray, isACK: Int, channel: Int): ByteArray {
            // ACK is 1st Byte, channel is 2nd Byte
            val eaHead = ArrayList<Byte>()
            eaHead.add(isACK.toByte()) // ACK
            eaHead.add(channel.toByte()) // Channel
            val packetHead = eaHead.toByteArray()

            // LENGTH
            val len = buf.size
            // Only the low 16 bits of the length are kept, big-endian; a 300-byte buffer gives 01
            // 2C, so packets are buf.size plus four bytes.
            val lenBytes = byteArrayOf((len ushr 8 and 0xff).toByte(), (len and 0xff).toByte())
            val packetAddLen = packetHead + lenBytes
            val packet = packetAddLen + buf

            return packet
        }

    }

}
