/*
 * Lazy initializer for the MainViewModel: invoke() looks up the Koin holder for the stored
 * component via AppDatabases and resolves MainViewModel with null qualifier and parameters.
 */
package app.screens;

import android.content.ComponentCallbacks;

import app.di.KoinContext;
import app.dynamite.AppDatabases;
import app.main.intent.MainViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScreenStoreProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ScreenStoreProvider(ComponentCallbacks callbacks) {
        // Arity 0, matching Function0.
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ((KoinContext) AppDatabases.koinHolder(this.callbacks).koin).registry().resolve(null, Reflection.getOrCreateKotlinClass(MainViewModel.class), null);
    }
}
