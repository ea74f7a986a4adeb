/*
 * Runs queued actions one at a time on a dedicated thread. enqueue appends a LaunchAction under
 * queueLock and signals queueNotEmpty. The thread, started by the constructor, waits on that
 * condition, removes the head and calls launch outside the lock. Every launch starts work on
 * Action.scope, a static coroutine scope shared by all Action instances. finalize clears running,
 * interrupts and joins the thread, then cancels the scope's child jobs and finally its own job.
 */
package app.aoa.esp;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.sequences.Sequence;
import app.coroutine.v_2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class ActionQueueWorker {
    public Thread actionQueueThread;
    /**
     * Shared between enqueue and the worker thread; every access in the shown code holds
     * queueLock.
     */
    public final LinkedList<Action> actionQueue = new LinkedList<>();
    public final ReentrantLock queueLock = new ReentrantLock();
    public final Condition queueNotEmpty = queueLock.newCondition();
    /**
     * Set before the thread starts and cleared by finalize; both the outer loop and the interrupt
     * handler read it to decide whether to stop.
     */
    public AtomicBoolean running = new AtomicBoolean(false);

    public ActionQueueWorker() {
        actionQueueThread = new Thread(() -> {
            while (running.get()) {
                final Action action;
                queueLock.lock();

                try {
                    // A loop rather than a single await guards against spurious wake-ups, so the
                    // thread leaves only once the list has an element.
                    while (actionQueue.isEmpty()) {
                        try {
                            queueNotEmpty.await();
                        }
                        catch (final InterruptedException e) {
                            // An interrupt while running is still true is ignored and the wait
                            // resumes; once finalize has cleared running the thread returns, which
                            // lets the join in finalize complete.
                            if (running.get())
                                continue;
                            return;
                        }
                    }

                    action = actionQueue.removeFirst();
                }
                finally {
                    // The lock is released before launch, so enqueue callers are not blocked while
                    // an action starts.
                    queueLock.unlock();
                }

                // A failing launch is printed and the loop goes on, so one bad action does not
                // stop the worker.
                try {
                    action.launch();
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        });
        running.set(true);
        actionQueueThread.start();
    }

    public static void enqueue(final ActionQueueWorker worker, final ActionScheduler.QueuedBlock block) {
        ReentrantLock lock = worker.queueLock;
        lock.lock();
        try {
            // onError is passed as null, so blocks queued through this path carry no error
            // handler.
            worker.actionQueue.add(new LaunchAction(null, block));
            // signal wakes a single waiter, which is enough because only the one worker thread
            // ever awaits this condition.
            worker.queueNotEmpty.signal();
        }
        finally {
            lock.unlock();
        }
    }

    // Stops the worker thread, then cancels every coroutine started on the shared scope.
    @Override
    public final void finalize() {
        try {
            // getAndSet makes shutdown run once: a second call sees false and does nothing.
            if (running.getAndSet(false)) {
                actionQueueThread.interrupt();
                // Joining first means the worker can start no further launch after the jobs below
                // are cancelled.
                actionQueueThread.join();
                System.out.println("cancelAllWork executed");
                Job job = Action.scope.getCoroutineContext().get(Job.Key);
                if (job != null) {
                    // Children are cancelled one by one before the parent; a scope without a Job
                    // skips this and then fails at the check below.
                    Sequence children = job.getChildren();
                    if (children != null) {
                        Iterator<?> iterator = children.iterator();
                        while (iterator.hasNext()) {
                            ((Job) iterator.next()).cancel(null);
                        }
                    }
                }
                CoroutineScope scope = Action.scope;
                Job scopeJob = scope.getCoroutineContext().get(Job.Key);
                if (scopeJob == null)
                    throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
                // Because scope is static, this cancels the job shared by every Action, not only
                // those queued by this worker.
                scopeJob.cancel(null);
            }
        }
        catch (final Throwable throwable) {
            // Any Throwable, including the checked InterruptedException from join, is rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public abstract static class Action {
        public static final CoroutineScope scope;

        public Job job;

        static {
            // Built once when Action is first loaded: a fresh parent Job combined with the IO
            // dispatcher, so all actions and all workers share one cancellable parent.
            Job parentJob = JobKt.Job(null);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            scope = jb.b_2.l(dispatcher.plus(parentJob));
        }

        public Action() {
            int ignored = v_2.a;
        }

        public abstract Job launch();
    }

    public static final class LaunchAction extends Action {

        public LaunchAction(final Function3 onError, final ActionScheduler.QueuedBlock block) {
            this.onError = onError;
            this.block = block;
        }

        @Override
        public final Job launch() {
            // Each call wraps this action in a new LaunchActionBlock and hands it to the shared
            // scope; the worker loop ignores the returned Job.
            return jb.b_2.d0(Action.scope, new LaunchActionBlock(this, null));
        }

        public final ve.p_2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> block;
        public final Function3<CoroutineScope, Exception, Continuation<? super kotlin.Unit>,
                Object> onError;
    }
}
