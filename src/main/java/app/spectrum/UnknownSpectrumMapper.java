/*
 * RxJava function that casts its input to Number, ignores the value and returns
 * FrequencyBand.UNKNOWN; a non-Number input fails the cast.
 */
package app.spectrum;

import com.sellenia.ess.model.FrequencyBand;
import io.reactivex.rxjava3.functions.Function;

public final class UnknownSpectrumMapper<T, R>
implements Function {

    public static final UnknownSpectrumMapper INSTANCE;

    static {
        INSTANCE = new UnknownSpectrumMapper();
    }

    @Override
    public final Object apply(final Object obj) {
        ((Number) obj).longValue();
        return FrequencyBand.UNKNOWN;
    }
}
