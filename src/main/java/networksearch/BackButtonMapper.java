/*
 * Stateless mapper, shared through INSTANCE, that turns each back-button click (a Unit emission)
 * into the single BackButtonClick event.
 */
package networksearch;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BackButtonMapper<T, R> implements Function {
    public static final BackButtonMapper INSTANCE = new BackButtonMapper<>();

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        return NetworkSearchEvent.BackButtonClick.INSTANCE;
    }
}
