/*
 * Factory lambda that AppModule registers under the SidekickManager key; invoke ignores the scope
 * and parameters and returns the same shared object on every call.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import sidekick.SidekickManager;

/**
 * Gives the one SidekickManager object, which SidekickDisconnectionService injects.
 */
public final class SidekickManagerDefinition extends Lambda implements Function2 {
   public static final SidekickManagerDefinition INSTANCE = new SidekickManagerDefinition();

   public SidekickManagerDefinition() {
      // Arity 2 matches invoke's scope and parameters.
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return SidekickManager.INSTANCE;
   }
}
