package app.aoa.esp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body of a LaunchAction: runs its block, and hands an exception to its error
 * block when there is one.
 */
public final class LaunchActionBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ActionQueueWorker.LaunchAction action;

    public LaunchActionBlock(ActionQueueWorker.LaunchAction action, Continuation<? super Unit> completion) {
        this.action = action;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try {
            return action.block.invoke(scope, continuation);
        } catch (Exception e) {
            if (action.onError == null) {
                throw e;
            }
            return action.onError.invoke(scope, e, continuation);
        }
    }
}
