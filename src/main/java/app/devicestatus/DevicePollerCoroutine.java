package app.devicestatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body of one poll tick: asks the fragment's device for a status refresh.
 */
public final class DevicePollerCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DeviceStatusFragment fragment;

    public DevicePollerCoroutine(DeviceStatusFragment fragment, Continuation<? super Unit> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return DevicePollerCoroutineKt.pollDevice(fragment, continuation);
    }
}
