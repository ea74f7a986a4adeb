// Stand-in for kotlinx.coroutines.android.HandlerContext under its renamed name app.handler.f_2: delegates to the real class.
package app.handler;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerContext;

/**
 * Unlike HandlerContext it does not implement Delay, so delay() is not scheduled through this
 * dispatcher.
 */
public final class f_2 extends g_2 {
    private final HandlerContext delegate;

    public f_2(Handler handler) {
        this.delegate = new HandlerContext(handler, null);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return delegate.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }
}
