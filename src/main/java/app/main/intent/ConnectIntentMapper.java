/*
 * For a ConnectToPassiveDataStream state, pushes a close intent onto the connectivity store and
 * returns whatever the state's reset() produces. Any other state throws IllegalStateException.
 */
package app.main.intent;

import app.connectivity.intent.CloseIntentMapper;
import app.util.Utils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.stream.ConnectState;

public final class ConnectIntentMapper extends Lambda implements Function1 {
    private final MainViewModel store;

    public ConnectIntentMapper(final MainViewModel store) {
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

        // CloseIntentMapper.INSTANCE is wrapped by Utils.wrapIntent, the same way the other
        // mappers in this package wrap their intents.
        this.store.connectivityViewModelStore.intents.onNext(Utils.wrapIntent(CloseIntentMapper.INSTANCE));

        return $this$intent.reset();
    }
}
