/*
 * Checked exception whose single constructor sets a fixed handshake failure message.
 */
package app.usb;

public final class HandshakeException extends Exception {
   public HandshakeException() {
      super("Handshake has failed");
   }
}
