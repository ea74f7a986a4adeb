/*
 * Turns each Unit click signal into the shared ProfileAddRequested action. The single stateless
 * INSTANCE is reused for the activity's back-button click stream, and a null input throws.
 */
package com.sellenia.analyzer.requirementprofile;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BackButtonClickMapper<T,R> implements Function {
    public static final BackButtonClickMapper INSTANCE = new BackButtonClickMapper();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        return RequirementProfileAction.ProfileAddRequested.instance;
    }
}
