/*
 * Receives incoming packets one at a time and can be reset.
 */
package app.protocol;

public interface PacketListener {
    void reset();
    void handlePacket(EspPacket packet);
}
