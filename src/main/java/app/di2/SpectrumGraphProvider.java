/*
 * Builds a SpectrumGraphIntents from two dependencies fetched through the scope argument, a
 * LoginStore and an ItemListAdapter; each invocation creates a new SpectrumGraphIntents, and the
 * second argument is only null-checked.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import qg.a_2;

import sg.b_2;

import ui.adapter.ItemListAdapter;

import app.graph.SpectrumGraphIntents;

import app.state6.LoginStore;

public final class SpectrumGraphProvider extends Lambda implements Function2 {
    public static final SpectrumGraphProvider INSTANCE = new SpectrumGraphProvider();

    public SpectrumGraphProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b_2 scope = (b_2) obj;
        a_2 parameters = (a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The LoginStore lookup runs before the ItemListAdapter lookup, in argument order; each
        // result is cast, so a lookup returning the wrong type throws ClassCastException.
        return new SpectrumGraphIntents(
                (LoginStore) scope.a(null, Reflection.getOrCreateKotlinClass(LoginStore.class), null),
                (ItemListAdapter) scope.a(null, Reflection.getOrCreateKotlinClass(ItemListAdapter.class), null));
    }
}
