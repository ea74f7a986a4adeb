/*
 * Function whose behaviour depends on variant. With 0 it casts the input to an OuiVendor array and
 * streams its elements, for use with flatMap; with any other value it wraps the input in an RxJava
 * Maybe.
 */
package oui;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Function;
import java.util.stream.Stream;

@SuppressWarnings("NullableProblems")
public final class ArrayOrJustMapper implements Function {
    public final int variant;

    public ArrayOrJustMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object a) {
        switch (variant) {
            case 0:
                return Stream.of((OuiVendor[]) a);
            default:
                return Maybe.just(a);
        }
    }
}
