/*
 * Two-argument function that wraps a FileApi implementation, made by Retrofit.create, in a new
 * LicenseDownloader on each call. StorageModule pairs it with the DownloadCallback class for every
 * variant other than 0. The untyped invoke casts both arguments and forwards them.
 */
package app.di;

import retrofit2.Retrofit;

import app.license.LicenseDownloader;

import network.api.FileApi;

import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

import kotlin.jvm.functions.Function2;

public final class CaptureApiDefinition extends Lambda implements Function2 {
   public static final CaptureApiDefinition INSTANCE = new CaptureApiDefinition();

   public CaptureApiDefinition() {
      super(2);
   }

   public final LicenseDownloader invoke(sg.b_2 scope, qg.a_2 parameters) {
      Intrinsics.g(scope, "$receiver");
      Intrinsics.g(parameters, "it");
      Object api = ((Retrofit)scope.a(null, Reflection.a(Retrofit.class), null)).create(FileApi.class);
      Intrinsics.b(api, "get<Retrofit>().create(F…eApiRetrofit::class.java)");
      return new LicenseDownloader((FileApi)api);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      return this.invoke((sg.b_2)scope, (qg.a_2)parameters);
   }
}
