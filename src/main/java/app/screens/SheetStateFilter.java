/*
 * RxJava predicate that lets through only SidekickState items; RxSheetDialog applies it before
 * SheetStateMapper, so the cast there cannot fail.
 */
package app.screens;

import io.reactivex.rxjava3.functions.Predicate;

import app.state4.SidekickState;

import kotlin.jvm.internal.Intrinsics;

public final class SheetStateFilter<T> implements Predicate<Object> {
    public static final SheetStateFilter INSTANCE = new SheetStateFilter();

    public SheetStateFilter() {
    }

    @Override
    public final boolean test(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof SidekickState;
    }
}
