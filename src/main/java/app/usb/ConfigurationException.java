/*
 * Checked exception with four constructors. One uses a fixed setup-failure message with no
 * argument, one wraps a cause, and two take a message, which is handed to Exception before the
 * Intrinsics.g call runs.
 */
package app.usb;

import we.Intrinsics;

public final class ConfigurationException extends Exception {
   // The flag only selects the parameter name reported by the null check
   public ConfigurationException(String s, int flag) {
      super(s);
      // Flag values other than 1, 2 or 3 use "message"; flags 1 and 2 both use "msg".
      if (flag != 1) {
         if (flag != 2) {
            if (flag != 3) {
               Intrinsics.g(s, "message");
               return;
            }

            Intrinsics.g(s, "s");
            return;
         }

         Intrinsics.g(s, "msg");
         return;
      }

      Intrinsics.g(s, "msg");
   }

   public ConfigurationException() {
      super("Configuration setup failure");
   }

   public ConfigurationException(String s) {
      super(s);
      Intrinsics.g(s, "s");
   }

   public ConfigurationException(String msg, Exception e) {
      super(msg, e);
      Intrinsics.g(msg, "msg");
   }
}
