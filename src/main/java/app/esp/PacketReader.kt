/*
 * Reassembles framed packets from raw bytes on several channels and hands each finished packet to
 * the listeners registered for that channel. processBytes appends new bytes to the channel's
 * leftover, reads two header bytes and a 2- or 4-byte length, then fills a byte array or, for
 * stream packets, a ByteBuffer delivered as an input stream. Parse state lives in per-channel maps
 * keyed by the ids in skInterfaces, so a partial packet survives between calls. notifyPacket
 * queues delivery on the dispatcher, and packets that arrive before any listener wait in
 * pendingPackets until addListener registers the first one.
 */
package app.esp

import android.os.ParcelFileDescriptor
import androidx.emoji2.text.m
import app.aoa.esp.ActionQueue
import app.protocol.EspPacket
import app.protocol.PacketListener
import app.util.Utils
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.withTimeoutOrNull

open class PacketReader {
    @JvmField var running = false
    @JvmField var readerThread: Thread? = null
    @JvmField var inputStream: BufferedInputStream? = null
    @JvmField var outputStream: FileOutputStream? = null
    @JvmField var parcelFd: ParcelFileDescriptor? = null
    /**
     * Listeners per channel; each list also serves as the lock for additions to it and for the
     * pending-packet hand-off.
     */
    val listenerLists: LinkedHashMap<Byte, LinkedList<PacketListener>> = LinkedHashMap()
    /**
     * In the per-channel parse state, -1 means not yet read; a packet is in progress once its
     * length has been stored.
     */
    var firstHeaderByte: LinkedHashMap<Byte, Int> = LinkedHashMap()
    var secondHeaderByte: LinkedHashMap<Byte, Int> = LinkedHashMap()
    var packetLengths: LinkedHashMap<Byte, Int> = LinkedHashMap()
    var bytesRead: LinkedHashMap<Byte, Int> = LinkedHashMap()
    /**
     * For a packet in progress at most one of streamBuffers and packetBuffers is set, chosen by
     * whether its header marks a stream.
     */
    var streamBuffers: LinkedHashMap<Byte, ByteBuffer?> = LinkedHashMap()
    var packetBuffers: LinkedHashMap<Byte, ByteArray?> = LinkedHashMap()
    /**
     * Unconsumed bytes for each channel, carried over to the next processBytes call.
     */
    var packetData: LinkedHashMap<Byte, ByteArray> = LinkedHashMap()
    /**
     * Packets that arrived while their channel had no listener, handed to the first listener
     * added.
     */
    val pendingPackets: LinkedHashMap<Byte, LinkedList<EspPacket>> = LinkedHashMap()

    val closed = AtomicBoolean(false)
    var initialized = AtomicBoolean(false)
    val pendingQueue = LinkedList<EspPacket>()
    @JvmField val dispatcher = ActionQueue()

    /**
     * Channel ids whose map entries are initialised; processBytes on any other id throws because
     * its packetData entry is absent.
     */
    val skInterfaces: ArrayList<Byte> = arrayListOf(3, 2, 4)
    /**
     * Progress record of the packet currently being read on each channel, removed once it
     * completes.
     */
    var streamStates: LinkedHashMap<Byte, PacketInfo> = LinkedHashMap()
    var watchdog: m
    lateinit var readRunnable: Runnable

    init {
        resetBuffers()
        watchdog = m(5, this)
    }

    /**
     * Stops reading, waits for the dispatcher thread if it was running, closes the streams and
     * descriptor, then resets parse state; unlike cleanSpace, resetBuffers also replaces the
     * listener lists, so registered listeners are dropped.
     */
    fun close() {
        running = false
        readerThread?.interrupt()
        readerThread = null
        // getAndSet ensures that only the caller that switches running from true to false joins
        // the dispatcher thread.
        if (dispatcher.running.getAndSet(false)) {
            dispatcher.actionQueueThread.join()
        }
        inputStream?.close()
        inputStream = null
        outputStream?.close()
        outputStream = null
        parcelFd?.close()
        parcelFd = null
        resetBuffers()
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

    /**
     * If the reader is closed the listener is reset instead of added; an unknown channel id does
     * nothing. The first listener on a channel takes the pending packets, which are delivered
     * after the lock is released so handlePacket never runs while the list is locked.
     */
    fun addListener(listener: PacketListener, streamChannelId: Byte) {
        val empty = LinkedList<EspPacket>()
        val listenerList = listenerLists[streamChannelId]
        val shouldReset = listenerList?.let { st ->
            synchronized(st) { closed.get().also { if (!it) {
                st.add(listener)
                listenerList.size.let { sz ->
                    if (sz == 1) {
                        pendingPackets[streamChannelId]?.let { sh ->
                            empty.addAll(sh)
                        }
                        pendingPackets[streamChannelId]?.clear()
                    }
                }
            } }
            }
        } ?: false
        if (shouldReset) {
            Optional.empty<Any>()
            listener.reset()
        } else {
            empty.forEach { listener.handlePacket(it)}
        }
    }

    /**
     * Returns each tracked channel to its empty state with a fresh listener list; pendingPackets
     * and streamStates are not touched.
     */
    private fun resetBuffers() {
        for (channel in skInterfaces) {
            packetData[channel]= ByteArray(0)
            listenerLists[channel]= LinkedList<PacketListener>()
            firstHeaderByte[channel]=-1
            secondHeaderByte[channel]=-1
            packetLengths[channel]=-1
            streamBuffers[channel]=null
            packetBuffers[channel]=null
            bytesRead[channel]=-1
        }

    }
    /**
     * Delivery is queued on the dispatcher, started first if not running, instead of calling
     * listeners here; the enqueue and the notEmpty signal both happen under the dispatcher's lock.
     */
    fun notifyPacket(packet: EspPacket, streamChannelId: Byte) {
        fun blk() {
            if (Utils.loggerForSource(this).isDebugEnabled()) {
                Utils.loggerForSource(this).debug("notifyPacket: ${packet.streamed} packet: $packet")
            }
            // Listeners are copied under the list's lock and called outside it; with none
            // registered yet, the packet is stored in pendingPackets.
            val listeners = LinkedList<PacketListener>()
            listenerLists[streamChannelId]?.let {
                synchronized(it) {
                    if (it.isEmpty()) {
                        pendingPackets.getOrPut(streamChannelId) { LinkedList() }.add(packet)
                    }
                    listeners.addAll(it)
                }
            }
            for (i in listeners) {
                // A failing listener is logged and does not stop delivery to the others.
                runCatching {
                    i.handlePacket(packet)
                }.onFailure { th ->
                    Utils.loggerForSource(this).error("Uncaught exception from listener handler", th)
                }
            }

        }
        val lock = dispatcher.lock
        lock.lock()
        try {
            if (!dispatcher.running.get()) {
                dispatcher.start()
            }
            dispatcher.queue.add(::blk)
            dispatcher.notEmpty.signal()
        } finally {
            lock.unlock()
        }
    }
    open fun processBytes(packetChannel:Byte,data: ByteArray) {
        // Prepends the channel's leftover bytes, so a packet split across calls is parsed as one
        // byte sequence.
        packetData[packetChannel] = packetData[packetChannel]?.plus(data)!!
        val buf = ByteBuffer.wrap(packetData[packetChannel]!!)

        // Each pass parses at most one packet, and the loop repeats only after one completes,
        // because the next packet may already be in the buffer.
        do {
            // true while a whole packet was consumed and more may follow
            val more = try {
                run read@{
                    // Each header part is read once and kept in the maps; if the bytes run out,
                    // the next call resumes at the first part still missing.
                    if (firstHeaderByte[packetChannel] == -1) {
                        if (buf.remaining() < 1) {
                            return@read false
                        }
                        firstHeaderByte[packetChannel] = buf.get().toInt()
                    }
                    /* process second header byte */
                    if (secondHeaderByte[packetChannel] == -1) {
                        if (buf.remaining() < 1) {
                            return@read false
                        }
                        secondHeaderByte[packetChannel] = buf.get().toInt()
                    }
                    /* process 2-byte length (plus optional 2-byte extension */
                    if (packetLengths[packetChannel] == -1) {
                        if (buf.remaining() < 2) {
                            return@read false
                        }
                        val lenPos: Int = buf.position()
                        // Big-endian 16-bit length; with its top bit set it becomes the high half
                        // of a 31-bit length, e.g. bytes 80 01 00 10 give 0x8001, then (0x0001 shl
                        // 16) + 0x0010 = 65552.
                        var `val` =
                            ((0x00ff and buf.get().toInt()) shl 8) + (0x00ff and buf.get().toInt())
                        if (0 != (`val` and 0x8000)) {
                            if (buf.remaining() < 2) {
                                /* unwind for the length extension and try again later */
                                buf.position(lenPos)
                                return@read false
                            }
                            `val` = (`val` and 0x7fff shl 16) + (
                                    (0x00ff and buf.get().toInt()) shl 8) + (0x00ff and buf.get().toInt())
                        }
                        packetLengths[packetChannel] = `val`
                        bytesRead[packetChannel] =0

                        // Records header and length for the starting packet; received counts
                        // payload bytes as they arrive.
                        streamStates[packetChannel]=PacketInfo()
                        streamStates[packetChannel]?.sourceId=`val`
                        streamStates[packetChannel]?.kind=firstHeaderByte[packetChannel]?.toByte() ?: -128
                        streamStates[packetChannel]?.channel=secondHeaderByte[packetChannel]?.toByte() ?: -128
                        // Header pairs (0x21, 0x01) and (0x30, 0x07) mark stream packets; a
                        // zero-length one gets no ByteBuffer and is delivered through the
                        // byte-array path with no array.
                        if (firstHeaderByte[packetChannel] == 0x21 && secondHeaderByte[packetChannel] == 0x01 || firstHeaderByte[packetChannel] == 0x30 && secondHeaderByte[packetChannel] == 0x07  ) {
                            if (Utils.loggerForSource(this).isDebugEnabled()) {
                                Utils.loggerForSource(this).debug("This is a stream packet.")
                            }
                            streamStates[packetChannel]?.isStream=true
                            if (`val` > 0) {
                                streamBuffers[packetChannel] = ByteBuffer.allocate(`val`)
                            }
                        } else {
                            // An oversized packet gets no buffer; its payload is still skipped
                            // below and its delivery is suppressed at completion, so parsing
                            // resumes at the next header.
                            if (`val` > 1024 * 1024 * 100) {
                                // packets larger than 100MB are rejected
                                Utils.loggerForSource(this)
                                    .error("ESP Packet size more than 100MB. This is currently not supported.")
                            } else if (packetLengths[packetChannel]!! >= 0) {
                                packetBuffers[packetChannel] = ByteArray(`val`)
                            }
                        }
                    }

                    /* handle stream packet data */if (streamBuffers[packetChannel] != null) {
                        if (packetLengths[packetChannel]!! >= 0 && bytesRead[packetChannel]!! < packetLengths[packetChannel]!!) {
                            if (Utils.loggerForSource(this).isDebugEnabled()) {
                                Utils.loggerForSource(this).debug("We are in the middle of a stream packet.")
                            }
                            var remain: Int = packetLengths[packetChannel]!! - bytesRead[packetChannel]!!
                            val available: Int = buf.remaining()
                            if (remain > available) {
                                remain = available
                            }
                            if (remain > 0) {
                                // Copies from the backing array at the current position; put with
                                // an array leaves buf untouched, so its position is advanced
                                // separately.
                                streamBuffers[packetChannel]?.put(buf.array(), buf.position(), remain)
                                buf.position(buf.position() + remain)
                                bytesRead[packetChannel] = bytesRead[packetChannel]!! + remain
                                streamStates[packetChannel]?.let { it.received += remain }
                            }
                        }
                    } else {
                        if (packetLengths[packetChannel]!! >= 0 && bytesRead[packetChannel]!! < packetLengths[packetChannel]!!) {
                            var remain: Int = packetLengths[packetChannel]!! - bytesRead[packetChannel]!!
                            val available: Int = buf.remaining()
                            if (remain > available) {
                                remain = available
                            }
                            val target = packetBuffers[packetChannel]
                            if (target != null) {
                                buf.get(target, bytesRead[packetChannel]!!, remain)
                            } else {
                                // Without a target array the payload is discarded but still
                                // counted, so the end of the packet is still found.
                                buf.position(buf.position() + remain)
                            }
                            bytesRead[packetChannel]= bytesRead[packetChannel]!!+ remain
                            streamStates[packetChannel]?.let { it.received += remain }
                        }
                    }

                    /* check whether whole packet has been read */if (!(packetLengths[packetChannel]!! >= 0 && bytesRead[packetChannel]!! == packetLengths[packetChannel])) {
                        // While payload is missing, bytesRead keeps the write offset for the next
                        // call.
                        return@read false
                    }
                    if (streamBuffers[packetChannel] == null) {
                        if (Utils.loggerForSource(this).isDebugEnabled()) {
                            Utils.loggerForSource(this).debug("Whole packet read.")
                        }
                        try {
                            // The size check keeps an oversized, bufferless packet from being
                            // delivered; an IllegalStateException from notifyPacket is logged, the
                            // packet is dropped and parsing continues.
                            if (packetLengths[packetChannel]!! <= 1024 * 1024 * 100) notifyPacket(EspPacket(firstHeaderByte[packetChannel]!!, secondHeaderByte[packetChannel]!!, packetLengths[packetChannel]!!, packetBuffers[packetChannel]), packetChannel)
                        } catch (ise: IllegalStateException) {
                            Utils.loggerForSource(this).warn("notifyPacket almost failed, somme reconnection might be happening. Check!!")
                        }
                    } else {

                        if (Utils.loggerForSource(this).isTraceEnabled()) {
                            Utils.loggerForSource(this).trace("Whole stream packet read.")
                        }
                        // The buffer was allocated with exactly the packet length, so its whole
                        // array is the payload.
                        val byteArrayInputStream = ByteArrayInputStream(streamBuffers[packetChannel]?.array())
                        notifyPacket(EspPacket(firstHeaderByte[packetChannel]!!, secondHeaderByte[packetChannel]!!, packetLengths[packetChannel]!!, byteArrayInputStream), packetChannel)
                        streamBuffers[packetChannel] = null
                    }
                    // Clearing header and length makes the next pass start at a first header byte;
                    // bytesRead is reset when the next length is read.
                    firstHeaderByte[packetChannel] = -1
                    secondHeaderByte[packetChannel] = -1
                    packetLengths[packetChannel] = -1
                    packetBuffers[packetChannel] = null
                    streamBuffers[packetChannel] = null
                    streamStates.remove(packetChannel)
                    true
                }
            } finally {
                // compact moves unread bytes to the front and flip makes them readable again, so
                // each pass sees only the remainder; compact runs even when parsing throws.
                buf.compact()
            }
            buf.flip()
        } while (more)
        // Keeps whatever is left, possibly a partial header or length, for the next call.
        val dataa: ByteArray = if (buf.remaining() > 0) {
            ByteArray(buf.remaining())
        } else {
            ByteArray(0)
        }
        buf.get(dataa)
        packetData[packetChannel]=dataa
    }

    companion object {
        // Runs the block with a timeout, falling back to the given value when it yields nothing.
        @JvmStatic
        suspend fun runWithTimeout(block: suspend () -> Any?, timeout: Long, defaultValue: String): Any {
            // withTimeoutOrNull cancels the block at the timeout and returns null, so a timeout
            // and a null result both give defaultValue.
            return withTimeoutOrNull(timeout) { block.invoke() } ?: defaultValue
        }
    }
}
