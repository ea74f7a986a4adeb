/*
 * Checked exception with one constructor that sets a fixed scan-mode failure message.
 */
package app.usb;

public final class ScanModeException extends Exception {
   public ScanModeException() {
      super("Setting scanning mode has failed");
   }
}
