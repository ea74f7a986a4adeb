/*
 * Maps each Unit signal to the single RequirementProfileEvent.NewProfileClick instance. It checks
 * the input only for null, and INSTANCE is one stateless mapper shared by every use.
 */
package com.sellenia.analyzer.requirementprofile;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventMapper<T,R> implements Function {
    public static final NavigationEventMapper INSTANCE = new NavigationEventMapper();

    @Override
    public final Object apply(Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "it");
        return RequirementProfileEvent.NewProfileClick.instance;
    }
}
