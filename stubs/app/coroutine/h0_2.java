// Stand-in for kotlinx.coroutines.Dispatchers under its renamed name app.coroutine.h0_2: field b is the real Dispatchers.IO.
package app.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class h0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private h0_2() {
    }
}
