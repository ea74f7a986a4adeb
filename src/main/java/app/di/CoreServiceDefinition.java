/*
 * Builds an AuthenticationFacadeImpl from the application context plus ContextStorage and
 * PreferenceStore objects obtained through the scope. The Application lookup is wrapped so that
 * any failure becomes a gg.a_2 carrying a setup message, raised through the rethrow helper.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.callbacks.ContextStorage;
import app.callbacks.PreferenceStore;

import app.license.AuthenticationFacadeImpl;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

import kotlin.jvm.functions.Function2;

public final class CoreServiceDefinition extends Lambda implements Function2 {
   public static final CoreServiceDefinition INSTANCE = new CoreServiceDefinition();

   public CoreServiceDefinition() {
      super(2);
   }

   public final AuthenticationFacadeImpl invoke(sg.b_2 scope, qg.a_2 parameters) {
      Intrinsics.g(scope, "$receiver");
      Intrinsics.g(parameters, "it");
      Context context;
      try {
         // Any exception here is replaced by the error below, including a ClassCastException when
         // the result is not an Application, and the original exception is not passed on.
         context = (Application)scope.a(null, Reflection.a(Application.class), null);
      } catch (Exception e) {
         throw CoreServiceDefinition.<RuntimeException>rethrow(new gg.a_2("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."));
      }

      // Uses the application context, not the Application object itself, as the first constructor
      // argument.
      Context applicationContext = context.getApplicationContext();
      Intrinsics.b(applicationContext, "androidApplication().applicationContext");
      return new AuthenticationFacadeImpl(applicationContext, (ContextStorage)scope.a(null, Reflection.a(ContextStorage.class), null), (PreferenceStore)scope.a(null, Reflection.a(PreferenceStore.class), null));
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return this.invoke((sg.b_2)scope, (qg.a_2)parameters);
   }

   // Throws the given exception without declaring its type
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets any Throwable leave without a throws clause. The RuntimeException
      // return type exists only so callers can write throw rethrow(...).
      throw (T)thrown;
   }
}
