package app.main.intent;

import app.util.Utils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import sidekick.SidekickType;
import status.NoSidekickIntent;
import status.SidekickConnectedIntent;
import status.SidekickDisconnectedIntent;
import status.SidekickStatusViewModel;

public final class SidekickTypeConsumer extends Lambda implements Function2 {
    private final MainViewModel store;

    public SidekickTypeConsumer(final MainViewModel store) {
        super(2);

        this.store = store;
    }

    /**
     * A disconnect always yields SidekickDisconnectedIntent, whatever the type. When connected,
     * None yields NoSidekickIntent and any other type yields SidekickConnectedIntent. Unit is
     * returned because Function2 needs a value.
     */
    @Override
    public Object invoke(Object o1, Object o2) {
        boolean connected = (Boolean) o1;
        SidekickType sidekickType = (SidekickType) o2;
        SidekickStatusViewModel sidekickStatus = this.store.sidekickStatusViewModel;
        sidekickStatus.modelStore.intents.onNext(connected
                ? sidekickType == SidekickType.None
                        ? Utils.wrapIntent(NoSidekickIntent.INSTANCE)
                        : Utils.wrapIntent(new SidekickConnectedIntent(sidekickType))
                : Utils.wrapIntent(new SidekickDisconnectedIntent(sidekickStatus)));
        return Unit.INSTANCE;
    }
}
