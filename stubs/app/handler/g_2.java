// Stand-in for kotlinx.coroutines.android.HandlerDispatcher under its renamed name app.handler.g_2: a main-thread dispatcher type.
package app.handler;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class g_2 extends MainCoroutineDispatcher {
}
