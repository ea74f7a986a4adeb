/*
 * For a ConnectToPassiveDataStream state, logs and empties the persistent-subscription collection,
 * then returns whatever the state's reset() produces. Any other state throws
 * IllegalStateException.
 */
package app.main.intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import me.t_2;
import app.stream.ConnectState;

public final class PassiveDataDisposalIntentMapper extends Lambda implements Function1 {
    private final MainViewModel store;

    public PassiveDataDisposalIntentMapper(final MainViewModel store) {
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

        this.store.appLogger.log("MainViewIntentFactory", "buildPassiveDataDisposalIntent: persistent streams disposed on destroy");
        // Only the D1 collection is emptied; K1 entries are left as they are. An empty D1 lets
        // BuildPassiveDataConnectionIntentMapper create the persistent subscriptions again.
        t_2.D1($this$intent.instances).clear();

        return $this$intent.reset();
    }
}
