// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under the renamed name app.coroutine.DispatcherProvider: dispatcher is the real Dispatchers.Main.
package app.coroutine;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherProvider {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private DispatcherProvider() {
    }
}
