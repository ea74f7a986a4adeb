/*
 * A two-argument function given to the sidekick connectivity provider. It turns the connected flag
 * and the SkipMode into one intent for the sidekick connectivity data store, then returns Unit.
 */
package app.main.intent;

import app.util.Utils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.stats.SkipMode;
import app.intent2.EmptyIntentFactory;
import app.intent2.LocationIntentFactory;
import app.intent2.ConnectivityIntentFactory;
import app.intent2.ConnectivityIntentFactories;

public final class SidekickTypeConsumer extends Lambda implements Function2 {
    private final MainViewModel store;

    public SidekickTypeConsumer(final MainViewModel store) {
        super(2);

        this.store = store;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        boolean connected = (Boolean) o1;
        SkipMode sidekickType = (SkipMode) o2;
        ConnectivityIntentFactories sidekickStatus = this.store.sidekickConnectivityDataIntentFactory;
        // Three cases apply. Disconnected yields a ConnectivityIntentFactory that holds the
        // factories object. Connected with SkipMode.None yields EmptyIntentFactory. Connected with
        // any other type, for example a type T, yields a new LocationIntentFactory(T).
        sidekickStatus.sidekickConnectivityDataModelStore.intents.onNext(connected
                ? sidekickType == SkipMode.None
                        ? Utils.wrapIntent(EmptyIntentFactory.INSTANCE)
                        : Utils.wrapIntent(new LocationIntentFactory(sidekickType))
                : Utils.wrapIntent(new ConnectivityIntentFactory(sidekickStatus)));
        return Unit.INSTANCE;
    }
}
