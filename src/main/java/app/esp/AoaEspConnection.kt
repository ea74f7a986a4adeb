package app.esp

import app.util.logger
import java.io.EOFException
import java.io.IOException

/**
 * The accessory's byte stream: the reader thread cuts it into frames (a kind byte, a 4-byte
 * big-endian length and the payload) and hands each whole frame to processBytes.
 */
open class AoaEspConnection : PacketReader() {

    val isConnected: Boolean
        get() = running && outputStream != null

    var readRunnable: Runnable? = Runnable {
        try {
            while (running) {
                val input = inputStream ?: break
                val header = ByteArray(5)
                readFully(input, header)
                val length = ((header[1].toInt() and 0xff) shl 24) or ((header[2].toInt() and 0xff) shl 16) or
                        ((header[3].toInt() and 0xff) shl 8) or (header[4].toInt() and 0xff)
                val frame = ByteArray(5 + length)
                header.copyInto(frame)
                readFully(input, frame, 5)
                processBytes(header[0], frame)
            }
        } catch (e: IOException) {
            if (running) {
                logger(this).warn("Accessory stream ended: ${e.message}")
            }
        } finally {
            running = false
        }
    }

    /**
     * Drops half-read packets and packets waiting for a listener, so a new link starts clean. The
     * listeners stay.
     */
    fun cleanSpace() {
        for (channel in skInterfaces) {
            packetData[channel] = ByteArray(0)
            firstHeaderByte[channel] = -1
            secondHeaderByte[channel] = -1
            packetLengths[channel] = -1
            streamBuffers[channel] = null
            packetBuffers[channel] = null
            bytesRead[channel] = -1
            pendingPackets[channel]?.clear()
        }
        streamStates.clear()
    }

    private fun readFully(input: java.io.InputStream, buffer: ByteArray, from: Int = 0) {
        var offset = from
        while (offset < buffer.size) {
            val read = input.read(buffer, offset, buffer.size - offset)
            if (read < 0) {
                throw EOFException("End of accessory stream")
            }
            offset += read
        }
    }
}
