/*
 * One-argument function holding an AccessoryController. The untyped invoke converts its argument
 * through Number.intValue, so any Number is accepted and other types throw ClassCastException.
 */
package app.usb;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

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
