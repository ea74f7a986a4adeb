// Stand-in for kotlinx.coroutines.android.AndroidDispatcherFactory under its renamed name app.handler.a_2: delegates to the real class.
package app.handler;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class a_2 implements MainDispatcherFactory {
    private final AndroidDispatcherFactory delegate = new AndroidDispatcherFactory();

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        return delegate.createDispatcher(allFactories);
    }

    @Override
    public int getLoadPriority() {
        return delegate.getLoadPriority();
    }

    @Override
    public String hintOnError() {
        return delegate.hintOnError();
    }
}
