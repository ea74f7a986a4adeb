package app.usb;

import we.Lambda;

import ve.Function1;

import le.Unit;

/**
 * The untyped overload unboxes any Number with intValue, so 3.7 arrives as 3.
 */
public final class SignalListener extends Lambda implements Function1 {
   public final AccessoryController controller;

   public SignalListener(AccessoryController controller) {
      super(1);
      this.controller = controller;
   }

   public final void invoke(int signal) {
      SignalMonitor monitor = this.controller.signalMonitor;
   }

   @Override
   public final Object invoke(Object signal) {
      this.invoke(((Number)signal).intValue());
      return Unit.INSTANCE;
   }
}
