/*
 * Lazy initializer for an AnalyticsTracker: invoke() reaches the KoinContext through
 * AppDatabases.koinHolder for the stored component and resolves that class with no qualifier or
 * parameters.
 */
package app.screens;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsTracker;
import app.di.KoinContext;
import app.dynamite.AppDatabases;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ModeStoreProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ModeStoreProvider(ComponentCallbacks callbacks) {
        // Arity 0, matching Function0.
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ((KoinContext) AppDatabases.koinHolder(this.callbacks).koin).registry().resolve(null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null);
    }
}
