/*
 * For a ConnectToPassiveDataStream state, asks the device status store to show its default view
 * and returns whatever the state's reset() produces. Any other state throws IllegalStateException.
 */
package app.main.intent;

import app.device.intent.ShowDefaultIntent;
import app.util.Utils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.stream.ConnectState;

public final class ConnectTwoIntentMapper extends Lambda implements Function1 {
    private final MainViewModel store;

    public ConnectTwoIntentMapper(final MainViewModel store) {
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

        // ShowDefaultIntent is a shared singleton, so every call pushes the same intent object.
        this.store.deviceStatusModelStore.intents.onNext(Utils.wrapIntent(ShowDefaultIntent.INSTANCE));

        return $this$intent.reset();
    }

}
