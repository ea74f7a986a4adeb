package app.spectrum;

import com.sellenia.analyzer.provider.SidekickConnectivityProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body launched on connect: fetches the device's storage usage once and publishes
 * it (StorageUsageFetcher).
 */
public final class StorageUsageUpdater implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SidekickConnectivityProvider provider;

    public StorageUsageUpdater(SidekickConnectivityProvider provider, Continuation<? super Unit> completion) {
        this.provider = provider;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new StorageUsageFetcher(provider).invoke(continuation);
    }
}
