/*
 * Stateless mapper, shared through INSTANCE, that wraps each text emitted by the search field in a
 * SearchKeyEntered event for the handler.
 */
package networksearch;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SearchKeyMapper<T, R> implements Function {
    public static final SearchKeyMapper INSTANCE = new SearchKeyMapper<>();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return new NetworkSearchEvent.SearchKeyEntered(str);
    }
}
