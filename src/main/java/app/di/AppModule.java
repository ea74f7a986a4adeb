package app.di;

import app.callbacks.SessionStore;

import kotlin.jvm.internal.Reflection;

import lifecycle.LifecycleCallbacks;

/**
 * Binds the keys that the code looks up and no other module registers: SessionStore to
 * CoreServiceDefinition, LifecycleCallbacks to the device (DeviceCallbacksDefinition), and
 * SidekickManager to its one object.
 */
public final class AppModule extends ModuleHolder {
   @Override
   public final void install(pg.a_2 module) {
      {
         CoreServiceDefinition definition = CoreServiceDefinition.INSTANCE;
         sg.c rootScope = module.a;
         lg.b_2 options = module.a(false);
         sg.c.a(rootScope, new lg.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(SessionStore.class), definition, 1, options));
      }
      {
         DeviceCallbacksDefinition definition = DeviceCallbacksDefinition.INSTANCE;
         sg.c rootScope = module.a;
         lg.b_2 options = module.a(false);
         sg.c.a(rootScope, new lg.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(LifecycleCallbacks.class), definition, 1, options));
      }
      {
         SidekickManagerDefinition definition = SidekickManagerDefinition.INSTANCE;
         sg.c rootScope = module.a;
         lg.b_2 options = module.a(false);
         sg.c.a(rootScope, new lg.a_2<>(rootScope, Reflection.getOrCreateKotlinClass(sidekick.SidekickManager.class), definition, 1, options));
      }
   }
}
