/*
 * Array generator for Stream.toArray that allocates an OuiVendor array of the requested length.
 */
package oui;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
    @Override
    public final Object apply(int n) {
        return new OuiVendor[n];
    }
}
