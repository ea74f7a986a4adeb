/*
 * Constructs a LicenseStorage from an Android Context, a Gson instance and a LicenseDetailsDao,
 * all fetched from the Koin Scope given to invoke.
 */
package app.di2;

import android.content.Context;
import app.data.dao.LicenseDetailsDao;
import app.license.storage.LicenseStorage;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderDamask extends Lambda implements Function2 {
   public static final ProviderDamask INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // The three lookups are the same, in the same order, as in ProviderYankee, so both build
      // LicenseStorage wired the same way. ProviderKestrel's RequirementProfileProcessor takes a
      // LicenseStorage.
      return new LicenseStorage((Context)scope.a(null, Reflection.a(Context.class), null), (Gson)scope.a(null, Reflection.a(Gson.class), null), (LicenseDetailsDao)scope.a(null, Reflection.a(LicenseDetailsDao.class), null));
   }

   static {
      // INSTANCE is assigned once, in the static initializer.
      ProviderDamask instance = new ProviderDamask();
      INSTANCE = instance;
   }

   public ProviderDamask() {
      super(2);
   }
}
