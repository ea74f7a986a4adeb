package detail;

import io.reactivex.rxjava3.functions.Function4;

/**
 * Combines the latest grouped radios, signal offset, channel statistics and checked band button
 * into one array, in that order.
 */
public final class CombinedStateFunction implements Function4 {
    @Override
    public final Object apply(Object radios, Object offset, Object channels, Object checkedId) {
        return new Object[]{radios, offset, channels, checkedId};
    }
}
