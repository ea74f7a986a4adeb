package app.main.intent;

import app.channel.detail.ChannelListInit;
import app.util.Utils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.stream.ConnectState;

public final class ShowStatusIntentMapper extends Lambda implements Function1 {
    private final MainViewModel store;

    public ShowStatusIntentMapper(final MainViewModel store) {
        super(1);

        this.store = store;
    }

    /**
     * Only ConnectToPassiveDataStream is accepted, and any other ConnectState throws
     * IllegalStateException. ChannelListInit is pushed to the channel list store before the reset
     * state is returned.
     */
    @Override
    public Object invoke(Object o) {
        ConnectState state = (ConnectState) o;
        ConnectState.ConnectToPassiveDataStream $this$intent = null;
        if(state instanceof ConnectState.ConnectToPassiveDataStream)
            $this$intent = (ConnectState.ConnectToPassiveDataStream) state;

        if($this$intent == null) {
            throw new IllegalStateException("encountered an inconsistent State. [Looking for " + ConnectState.ConnectToPassiveDataStream.class + " but was " +state.getClass() +"]");
        }

        this.store.channelListModelStore.intents.onNext(Utils.wrapIntent(ChannelListInit.INSTANCE));

        return $this$intent.reset();
    }
}
