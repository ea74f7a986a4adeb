/*
 * Implements Initializer as a no-op: it declares no dependencies by returning Kotlin's empty list,
 * and create ignores the context and returns Unit.
 */
package com.sellenia.core.util;

import android.content.Context;

import j1.Initializer;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class ContextInitializer implements Initializer {
    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object create(Context context) {
        return Unit.INSTANCE;
    }
}
