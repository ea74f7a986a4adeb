/*
 * Produces a ConnectivityEventDispatcher wired with a StyleKeyframeAdapter, a PrimaryTypeToken and
 * a TextKeyframeAdapter, each fetched from the Koin Scope that invoke receives.
 */
package app.di2;

import animation.keyframe.StyleKeyframeAdapter;
import animation.keyframe.TextKeyframeAdapter;
import app.connectivity.intent.ConnectivityEventDispatcher;
import app.token.PrimaryTypeToken;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProviderBravo extends Lambda implements Function2 {
   public static final ProviderBravo INSTANCE;

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder parameters = (ParametersHolder)params;
      Intrinsics.f(scope, "$this$single");
      Intrinsics.f(parameters, "it");
      // The three lookups run left to right in constructor order, and each passes only a class
      // token, with null in the other two positions. TextKeyframeAdapter is the type ProviderGolf
      // builds with no arguments.
      return new ConnectivityEventDispatcher((StyleKeyframeAdapter)scope.a(null, Reflection.a(StyleKeyframeAdapter.class), null), (PrimaryTypeToken)scope.a(null, Reflection.a(PrimaryTypeToken.class), null), (TextKeyframeAdapter)scope.a(null, Reflection.a(TextKeyframeAdapter.class), null));
   }

   static {
      ProviderBravo instance = new ProviderBravo();
      INSTANCE = instance;
   }

   public ProviderBravo() {
      // Arity 2 matches the receiver and parameters arguments that invoke unpacks.
      super(2);
   }
}
