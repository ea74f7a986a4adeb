/*
 * For a ConnectToPassiveDataStream state, sends a dismiss intent to the network-search store and
 * returns whatever the state's reset() produces. Any other state throws IllegalStateException.
 */
package app.main.intent;

import app.util.Utils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import networksearch2.DismissIntentMapper;
import app.stream.ConnectState;

public final class ConnectFourIntentMapper extends Lambda implements Function1 {
    private final MainViewModel store;

    public ConnectFourIntentMapper(final MainViewModel store) {
        super(1);

        this.store = store;
    }

    @Override public Object invoke(Object o) {
        ConnectState state = (ConnectState) o;
        ConnectState.ConnectToPassiveDataStream $this$intent = null;
        if(state instanceof ConnectState.ConnectToPassiveDataStream)
            $this$intent = (ConnectState.ConnectToPassiveDataStream) state;

        if($this$intent == null) {
            throw new IllegalStateException("encountered an inconsistent State. [Looking for " + ConnectState.ConnectToPassiveDataStream.class + " but was " +state.getClass() +"]");
        }

        // The intent is wrapped by Utils.wrapIntent and pushed onto the store's intents subject
        // before the reset state is returned.
        this.store.networkSearchModelStore.intents.onNext(Utils.wrapIntent(DismissIntentMapper.INSTANCE));

        return $this$intent.reset();
    }
}
