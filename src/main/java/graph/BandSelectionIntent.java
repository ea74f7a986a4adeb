package graph;

import band.state.BandState;
import com.sellenia.ess.model.FrequencyBand;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reducer of the spectrum graph store that opens the graph on one band: the state becomes Active
 * for that band.
 */
public final class BandSelectionIntent extends Lambda implements Function1 {
    public final FrequencyBand band;

    public BandSelectionIntent(FrequencyBand band) {
        super(1);
        this.band = band;
    }

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$intent");
        return new BandState.Active(this.band);
    }
}
