/*
 * Checked exception whose only constructor sets a fixed control-packet failure message.
 */
package app.usb;

public final class ControlPacketException extends Exception {
   public ControlPacketException() {
      super("Sending control info packet has failed");
   }
}
