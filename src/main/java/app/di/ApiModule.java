/*
 * Module holder whose variant picks one definition for install to use. Variant 0 pairs the
 * SessionCallback class with ApiServiceDefinition, and every other value pairs NetworkApi with
 * SessionDefinition. The nested ApiServiceDefinition builds an AnalyticsEventSender from an
 * AnalyticsApi made by Retrofit.create and a Gson, both obtained through its scope argument.
 */
package app.di;

import app.callbacks.NetworkApi;
import app.callbacks.SessionCallback;

import app.license.AnalyticsEventSender;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import network.api.AnalyticsApi;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

import kotlin.jvm.functions.Function2;

public final class ApiModule extends ModuleHolder {
   // Selects which definition install() registers
   public final int variant;

   public ApiModule(int variant) {
      this.variant = variant;
   }

   @Override
   public final void install(pg.a_2 module) {
      switch(this.variant) {
      case 0:
         {
            ApiModule.ApiServiceDefinition definition = ApiModule.ApiServiceDefinition.INSTANCE;
            sg.c rootScope = module.a;
            lg.b_2 options = module.a(false);
            // SessionCallback.class is the class paired with this definition, while the object the
            // definition returns is an AnalyticsEventSender.
            sg.c.a(rootScope, new lg.a_2<>(rootScope, Reflection.a(SessionCallback.class), definition, 1, options));
            return;
         }
      default:
         {
            SessionDefinition definition = SessionDefinition.INSTANCE;
            sg.c rootScope = module.a;
            lg.b_2 options = module.a(false);
            sg.c.a(rootScope, new lg.a_2<>(rootScope, Reflection.a(NetworkApi.class), definition, 1, options));
            return;
         }
      }
   }

   /**
    * Stateless two-argument function shared through INSTANCE. The untyped invoke only casts and
    * forwards, so arguments of other types fail with ClassCastException.
    */
   public static final class ApiServiceDefinition extends Lambda implements Function2 {
      public static final ApiModule.ApiServiceDefinition INSTANCE = new ApiModule.ApiServiceDefinition();

      public ApiServiceDefinition() {
         super(2);
      }

      public final AnalyticsEventSender invoke(sg.b_2 scope, qg.a_2 parameters) {
         Intrinsics.g(scope, "$receiver");
         Intrinsics.g(parameters, "it");
         // Retrofit.create generates the AnalyticsApi implementation. Each call builds a new
         // sender around whatever Retrofit and Gson objects scope.a returns.
         Object api = ((Retrofit)scope.a(null, Reflection.a(Retrofit.class), null)).create(AnalyticsApi.class);
         Intrinsics.b(api, "get<Retrofit>().create(A…sApiRetrofit::class.java)");
         return new AnalyticsEventSender((AnalyticsApi)api, (Gson)scope.a(null, Reflection.a(Gson.class), null));
      }

      @Override
      public final Object invoke(Object scope, Object parameters) {
         return this.invoke((sg.b_2)scope, (qg.a_2)parameters);
      }
   }
}
