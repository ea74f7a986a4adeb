/*
 * Deferred lookup behind the fragment's viewModel Lazy. It resolves the NetworkSearchEventHandler,
 * which receives all merged view events and is also passed to the list adapter, from the Koin root
 * scope.
 */
package networksearch;

import android.content.ComponentCallbacks;

import app.dynamite.AppDatabases;

import di.KoinContext;

import networksearch2.NetworkSearchEventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public SearchViewModelLazy(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // The null qualifier and null parameters request the unqualified NetworkSearchEventHandler
        // binding.
        return ((KoinContext) AppDatabases.getKoin(this.callbacks).registry).getRootScope().get(null, Reflection.getOrCreateKotlinClass(NetworkSearchEventHandler.class), null);
    }
}
