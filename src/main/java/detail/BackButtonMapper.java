package detail;

import app.events.DetailEvent;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import we.Intrinsics;

/**
 * Turns each back-button click of the interference detail screen into the shared BackButtonClick
 * instance.
 */
public final class BackButtonMapper<T, R> implements Function {

    public static final BackButtonMapper INSTANCE = new BackButtonMapper();

    @Override
    public final Object apply(Object unit) {
        Intrinsics.f((Unit) unit, "it");
        return DetailEvent.BackButtonClick.INSTANCE;
    }
}
