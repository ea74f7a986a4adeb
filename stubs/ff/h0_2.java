// Stand-in for kotlinx.coroutines.Dispatchers under its renamed name ff.h0_2: field b is the real Dispatchers.IO.
package ff;

import kotlinx.coroutines.CoroutineDispatcher;

public final class h0_2 {
    public static final CoroutineDispatcher b = app.coroutine.h0_2.b;

    private h0_2() {
    }
}
