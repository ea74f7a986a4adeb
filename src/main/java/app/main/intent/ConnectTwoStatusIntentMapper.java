/*
 * For a ConnectToPassiveDataStream state, selects a frequency band on the interference store and
 * returns whatever the state's reset() produces. Any other state throws IllegalStateException.
 */
package app.main.intent;

import app.interference.BandSelectedIntent;
import app.util.Utils;
import com.sellenia.ess.model.FrequencyBand;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.stream.ConnectState;

public final class ConnectTwoStatusIntentMapper extends Lambda implements Function1 {
    private final MainViewModel store;

    public ConnectTwoStatusIntentMapper(final MainViewModel store) {
        super(1);

        this.store = store;
    }

    @Override
    public Object invoke(Object o) {
        ConnectState state = (ConnectState) o;
        ConnectState.ConnectToPassiveDataStream $this$intent = null;
        if(state instanceof ConnectState.ConnectToPassiveDataStream)
            $this$intent = (ConnectState.ConnectToPassiveDataStream) state;

        if($this$intent == null) {
            throw new IllegalStateException("encountered an inconsistent State. [Looking for " + ConnectState.ConnectToPassiveDataStream.class + " but was " +state.getClass() +"]");
        }

        // The band is always FrequencyBand.TWO. Each call pushes a new BandSelectedIntent carrying
        // that band.
        FrequencyBand band = FrequencyBand.TWO;
        this.store.interferenceViewModelStore.intents.onNext(Utils.wrapIntent(new BandSelectedIntent(band)));

        return $this$intent.reset();
    }
}
