package app.esp

/**
 * Receives the link-level frames (kind 0) of the accessory, header included.
 */
interface PacketHandler {
    fun handle(packet: ByteArray)
}
