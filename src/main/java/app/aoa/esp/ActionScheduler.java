package app.aoa.esp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the type of the blocks that ActionQueueWorker runs, one after the other.
 */
public final class ActionScheduler {

    private ActionScheduler() {
    }

    /**
     * A suspending block run on the worker's scope.
     */
    public interface QueuedBlock extends ve.p_2<CoroutineScope, Continuation<? super Unit>, Object> {
    }
}
