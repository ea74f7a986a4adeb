/*
 * A Kotlin one-argument function that takes the current ConnectState and, for
 * ConnectToPassiveDataStream, starts the persistent subscriptions once, then returns the state
 * marked Open. Persistent subscriptions are added through t_2.D1 on the state's instances.
 * Sidekick-dependent ones are added through t_2.K1 later by SidekickStatusConsumer, which is wired
 * here together with SidekickErrorConsumer and gets the same state object. A non-empty D1
 * collection is the guard that stops a second call from stacking duplicate subscriptions.
 */
package app.main.intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import me.t_2;
import app.state4.ConnectionState;
import app.spectrum.ForwardingConsumer;
import app.spectrum.PingDependencies;
import app.spectrum.PingResultConsumer;
import app.spectrum.UserProfileHolder;
import app.stream.ConnectState;
import app.stream.StreamState;

public final class BuildPassiveDataConnectionIntentMapper extends Lambda implements Function1 {

    private final MainViewModel store;

    public BuildPassiveDataConnectionIntentMapper(final MainViewModel store) {
        super(1);

        this.store = store;
    }

    @Override
    public Object invoke(Object o) {
        // Any other state type is treated as inconsistent and throws IllegalStateException; there
        // is no fallback state.
        ConnectState state = (ConnectState) o;
        ConnectState.ConnectToPassiveDataStream $this$intent = null;
        if(state instanceof ConnectState.ConnectToPassiveDataStream)
            $this$intent = (ConnectState.ConnectToPassiveDataStream) state;

        if($this$intent == null) {
            throw new IllegalStateException("encountered an inconsistent State. [Looking for " + ConnectState.ConnectToPassiveDataStream.class + " but was " +state.getClass() +"]");
        }

        // The setup runs only while the D1 collection is empty. PassiveDataDisposalIntentMapper
        // empties it, so a call after disposal builds the subscriptions again.
        if (t_2.D1($this$intent.instances).size() == 0) {
            this.store.appLogger.log("MainViewIntentFactory", "buildPassiveDataConnectionIntent: Persistent Stream Instantiation");

            t_2.D1($this$intent.instances).add(this.store.requirementProfileProvider.observeGradingManager().subscribe());
            t_2.D1($this$intent.instances).add(this.store.requirementsProvider.observeRequirements().subscribe());
            UserProfileHolder userProfileProvider = this.store.userProfileProvider;
            t_2.D1($this$intent.instances).add(
                    userProfileProvider.profileSubject.doOnNext(new ForwardingConsumer<>(userProfileProvider)).subscribe()
            );
            PingDependencies pingProvider = this.store.pingProvider;
            t_2.D1($this$intent.instances).add(
                    pingProvider.pingBuilder.pingResults.doOnNext(new PingResultConsumer<>(pingProvider)).subscribe()
            );
            // Each network update is cast to Network2 and handed to NetworkStatusConsumer, which
            // starts or cancels pinging.
            t_2.D1($this$intent.instances).add(
                    this.store.passiveDataRelayer.streamFor(ConnectionState.class)
                            .map(ResultToNetworkMapper.instance)
                            .subscribe(new NetworkStatusConsumer(this.store))
            );
            // SidekickTypeConsumer is passed to the connectivity provider. Errors reach
            // SidekickErrorConsumer through doOnError, and emitted (connected, type) pairs reach
            // SidekickStatusConsumer, which manages the K1 collection of the same state.
            t_2.D1($this$intent.instances).add(
                    this.store.sidekickConnectivityProvider
                            .connectivityObservable(new SidekickTypeConsumer(this.store))
                            .doOnError(new SidekickErrorConsumer<>(this.store, $this$intent))
                            .subscribe(
                                    new SidekickStatusConsumer(this.store, $this$intent)
                            )
            );
        } else {
            this.store.appLogger.log(
                    "MainViewIntentFactory",
                    "buildPassiveDataConnectionIntent: Persistent Stream already instantiated"
            );
        }

        this.store.appLogger.log("MainViewIntentFactory",
                "buildPassiveDataConnectionIntent: " +
                "persistent streams: " + t_2.D1($this$intent.instances).size() + " " +
                "| sk-related streams: " + t_2.K1($this$intent.instances).size()
        );

        // The new state keeps the same instances reference. This lets later mappers and consumers
        // reach and clear the subscriptions created here.
        return new ConnectState.ConnectToPassiveDataStream(
                StreamState.Open.INSTANCE,
                $this$intent.instances
        );
    }
}
