package app.spectrum;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * List helpers of the spectrum and roaming streams.
 */
public final class SpectrumUtils {
    private SpectrumUtils() {
    }

    /** A new mutable list holding the elements in array order. */
    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
