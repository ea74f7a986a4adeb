/*
 * Module holder whose variant picks one definition. Variant 0 pairs AppState with
 * StorageDefinition, and any other value pairs DownloadCallback with CaptureApiDefinition.
 * StorageDefinition ignores both arguments and returns the AppState.INSTANCE singleton, so every
 * resolution through it gives the same object.
 */
package app.di;

import app.callbacks.DownloadCallback;

import app.state2.AppState;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

import kotlin.jvm.functions.Function2;

public final class StorageModule extends ModuleHolder {
   // Selects which definition install() registers
   public final int variant;

   public StorageModule(int variant) {
      this.variant = variant;
   }

   @Override
   public final void install(pg.a_2 module) {
      switch(this.variant) {
      case 0:
         {
            StorageModule.StorageDefinition definition = StorageModule.StorageDefinition.INSTANCE;
            sg.c rootScope = module.a;
            lg.b_2 options = module.a(false);
            // The definition passed here builds nothing new; it returns the existing AppState
            // singleton.
            sg.c.a(rootScope, new lg.a_2<>(rootScope, Reflection.a(AppState.class), definition, 1, options));
            return;
         }
      default:
         {
            CaptureApiDefinition definition = CaptureApiDefinition.INSTANCE;
            sg.c rootScope = module.a;
            lg.b_2 options = module.a(false);
            // The object produced for DownloadCallback is the LicenseDownloader that
            // CaptureApiDefinition builds.
            sg.c.a(rootScope, new lg.a_2<>(rootScope, Reflection.a(DownloadCallback.class), definition, 1, options));
            return;
         }
      }
   }

   /**
    * Stateless and shared through INSTANCE. Its untyped invoke casts both arguments, so wrong
    * types throw ClassCastException.
    */
   public static final class StorageDefinition extends Lambda implements Function2 {
      public static final StorageModule.StorageDefinition INSTANCE = new StorageModule.StorageDefinition();

      public StorageDefinition() {
         super(2);
      }

      public final AppState invoke(sg.b_2 scope, qg.a_2 parameters) {
         Intrinsics.g(scope, "$receiver");
         Intrinsics.g(parameters, "it");
         return AppState.INSTANCE;
      }

      @Override
      public final Object invoke(Object scope, Object parameters) {
         return this.invoke((sg.b_2)scope, (qg.a_2)parameters);
      }
   }
}
