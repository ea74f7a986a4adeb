// Stand-in for kotlinx.coroutines.internal.MainDispatcherFactory under its renamed name coroutine.j_2: extends the real interface.
package coroutine;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public interface j_2 extends MainDispatcherFactory {
}
