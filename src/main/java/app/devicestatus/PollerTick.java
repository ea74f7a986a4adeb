/*
 * Consumer for the poller's interval ticks, which StatusUpdateHandler starts on the io scheduler.
 * The tick count is ignored, and each tick launches DevicePollerCoroutine for the fragment on a
 * new main-dispatcher scope.
 */
package app.devicestatus;

import kotlinx.coroutines.Dispatchers;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class PollerTick<T> implements Consumer {
  public final DeviceStatusFragment fragment;

  public PollerTick(DeviceStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object obj) {
    ((Number) obj).longValue();
    // The work is moved from the io thread to the main dispatcher, so the coroutine may touch
    // views.
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        new DevicePollerCoroutine(this.fragment, null));
  }
}
