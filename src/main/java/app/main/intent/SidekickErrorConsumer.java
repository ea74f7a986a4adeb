/*
 * A doOnError callback for the sidekick connectivity stream. It logs the error message and empties
 * the sidekick-dependent subscription collection of the state it was built with.
 */
package app.main.intent;

import io.reactivex.rxjava3.functions.Consumer;
import me.t_2;
import app.stream.ConnectState;

public final class SidekickErrorConsumer<T> implements Consumer {
    private final MainViewModel store;
    private final ConnectState.ConnectToPassiveDataStream state;

    public SidekickErrorConsumer(final MainViewModel store, final ConnectState.ConnectToPassiveDataStream state) {
        this.store = store;
        this.state = state;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        this.store.appLogger.log("MainViewIntentFactory",
                "buildPassiveDataConnectionIntent: SKProvider returned an error: " + error.getLocalizedMessage());
        // Only the K1 collection is cleared. Channel listeners and firmware disposables stay in
        // place, unlike in the disconnect branch of SidekickStatusConsumer.
        if (t_2.K1(this.state.instances).size() > 0) {
            t_2.K1(this.state.instances).clear();
        }
    }
}
