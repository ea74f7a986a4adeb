/*
 * Mutable record of a packet's kind, channel, received count, source and stream flag.
 */
package app.esp

class PacketInfo {

    var kind: Byte = -128
    var channel: Byte = -128

    var received: Int = 0
    var sourceId: Int = 0

    var isStream: Boolean = false

    override fun toString(): String {
        return "PacketInfo[Received: " + received + " from " + sourceId + ". Is stream: " + isStream + ']'
    }

    /**
     * Equality checks only kind and channel; the other fields are ignored.
     */
    override fun equals(o: Any?): Boolean {
        val other = o as PacketInfo
        return this.kind == other.kind && this.channel == other.channel
    }

}
