package app.intent2;

import app.state4.ConnectionState;
import com.sellenia.analyzer.ap.AccessPointClick;
import com.sellenia.analyzer.channel.ChannelEvent;
import com.sellenia.analyzer.channel.ChannelListEvent;
import com.sellenia.analyzer.connectivity.ConnectivityClickEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * On invocation, sends NoneClick, ChannelListEmpty, ChannelDetailAction and BackButtonClick, in
 * that order, to the four handlers held by IntentFactories. It then returns
 * ConnectionState.Disconnected whatever the previous state was. The calls run before the return,
 * so an exception from any handler propagates and no new state is produced.
 */
public final class ViewIntentDispatcher extends Lambda implements Function1 {
    public final IntentFactories intentFactories;

    public ViewIntentDispatcher(IntentFactories intentFactories) {
        super(1);
        this.intentFactories = intentFactories;
    }

    @Override
    public final Object invoke(Object obj) {
        ConnectionState intent = (ConnectionState) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$intent");
        this.intentFactories.accessPointFactory.handleEvent(AccessPointClick.NoneClick.INSTANCE);
        this.intentFactories.channelListFactory.handleEvent(ChannelListEvent.ChannelListEmpty.instance);
        this.intentFactories.channelDetailFactory.handleEvent(ChannelEvent.ChannelDetailAction.instance);
        this.intentFactories.connectivityFactory.handle(ConnectivityClickEvent.BackButtonClick.INSTANCE);
        return ConnectionState.Disconnected.INSTANCE;
    }
}
