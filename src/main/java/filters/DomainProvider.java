package filters;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Collection;

/** Stream filters. */
public final class DomainProvider {
    /** Passes collections that hold at least one element. */
    public static final Predicate<Object> IS_NOT_EMPTY = new Predicate<Object>() {
        @Override
        public boolean test(Object value) {
            return !((Collection<?>) value).isEmpty();
        }
    };

    private DomainProvider() {
    }
}
