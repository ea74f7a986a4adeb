/*
 * Handles each (connected flag, SkipMode) pair from the connectivity stream. It first passes both
 * values to the supplied callback, and only when the flag is true also hands a new
 * StorageUsageUpdater for the provider, with the IO dispatcher, to jb.b_2. A disconnect therefore
 * reaches the callback but starts no storage work.
 */
package app.spectrum;

import com.sellenia.analyzer.provider.SidekickConnectivityProvider;

import app.main.intent.SidekickTypeConsumer;
import app.stats.SkipMode;

import io.reactivex.rxjava3.functions.Consumer;

import kotlinx.coroutines.Dispatchers;

public final class ConnectivityStateConsumer<T> implements Consumer {
    public final kotlin.jvm.functions.Function2<Boolean, SkipMode, kotlin.Unit> onStateChanged;
    public final SidekickConnectivityProvider connectivityProvider;

    public ConnectivityStateConsumer(SidekickTypeConsumer consumer, SidekickConnectivityProvider connectivityProvider) {
        this.onStateChanged = consumer;
        this.connectivityProvider = connectivityProvider;
    }

    @Override
    public final void accept(Object object) {
        kotlin.Pair pair = (kotlin.Pair) object;

        // Unboxing throws a NullPointerException if the pair's first value is null.
        boolean isConnected = (Boolean) pair.getFirst();
        SkipMode skipMode = (SkipMode) pair.getSecond();

        this.onStateChanged.invoke(isConnected, skipMode);

        if (isConnected) {
            SidekickConnectivityProvider provider = this.connectivityProvider;
            jb.b_2.d0(jb.b_2.l(Dispatchers.getIO()), new StorageUsageUpdater(provider, null));
        }
    }
}
