/*
 * Checked exception whose one constructor sets a fixed keep-alive failure message.
 */
package app.usb;

public final class KeepAliveException extends Exception {
   public KeepAliveException() {
      super("Keep Alive has failed");
   }
}
