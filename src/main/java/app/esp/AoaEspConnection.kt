/*
 * Reads the accessory stream on PacketReader's reader thread and frames the bytes until the stream
 * ends or fails, or running is cleared.
 */
package app.esp

import app.util.logger
import java.io.EOFException
import java.io.IOException
import java.io.InputStream

/**
 * The accessory's byte stream: the reader thread cuts it into frames (a kind byte, a 4-byte
 * big-endian length and the payload) and hands each whole frame to processBytes.
 */
open class AoaEspConnection : PacketReader() {

    val isConnected: Boolean
        get() = running && outputStream != null

    init {
        readRunnable = Runnable {
            try {
                while (running) {
                    val input = inputStream ?: break
                    val header = ByteArray(5)
                    readFully(input, header, 0)
                    // Header bytes 1 to 4 hold the big-endian length: 00 00 01 02 gives 258, so
                    // the frame buffer holds 263 bytes.
                    val length = ((header[1].toInt() and 0xff) shl 24) or ((header[2].toInt() and 0xff) shl 16) or
                            ((header[3].toInt() and 0xff) shl 8) or (header[4].toInt() and 0xff)
                    val frame = ByteArray(5 + length)
                    header.copyInto(frame)
                    readFully(input, frame, 5)
                    processBytes(header[0], frame)
                }
            } catch (e: IOException) {
                // An error arriving once running is already false is not logged.
                if (running) {
                    logger(this).warn("Accessory stream ended: ${e.message}")
                }
            } finally {
                // Clearing running on every exit makes isConnected false once the loop stops.
                running = false
            }
        }
    }

    /**
     * Loops because read may return fewer bytes than asked; a negative count ends the stream with
     * an EOFException, which stops the reader loop.
     */
    private fun readFully(input: InputStream, buffer: ByteArray, from: Int) {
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
