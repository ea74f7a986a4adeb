/*
 * Owns one named background thread, which start creates and launches and finalize stops by
 * interrupting it and then joining it. The running flag links the two methods: start sets it
 * before the thread begins, and finalize clears it atomically so the stop path runs at most once.
 * The lock, its notEmpty condition and the queue are all built when the object is created.
 */
package app.aoa.esp;

import androidx.appcompat.widget.c1;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

public final class ActionQueue {
    public Thread actionQueueThread;
    public final String threadName = "AoaEspConnection-SingleThreadDispatcher";
    public final LinkedList queue = new LinkedList();
    public final ReentrantLock lock;
    /**
     * Created from lock, so any await or signal on it must happen while lock is held, or
     * IllegalMonitorStateException is thrown.
     */
    public final Condition notEmpty;
    /**
     * Starts false; in this class only start sets it and only finalize clears it.
     */
    public AtomicBoolean running;

    {
        ReentrantLock reentrantLock = new ReentrantLock();
        this.lock = reentrantLock;
        this.notEmpty = reentrantLock.newCondition();
        this.running = new AtomicBoolean(false);
    }

    /**
     * Each call builds a new thread and overwrites actionQueueThread, so finalize reaches only the
     * thread from the latest call.
     */
    public final void start() {
        this.actionQueueThread = new Thread(new c1(6, this));
        // Set before thread.start, so the flag is already true by the time the new thread runs.
        this.running.set(true);
        Thread thread = this.actionQueueThread;
        // Throws UninitializedPropertyAccessException if the field is null, although it was
        // assigned just above.
        if (thread == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionQueueThread");
            throw null;
        }
        thread.setName(this.threadName);
        Thread thread3 = this.actionQueueThread;
        if (thread3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionQueueThread");
            throw null;
        }
        thread3.start();
    }

    @Override
    public final void finalize() {
        try {
            // getAndSet(false) lets only the first caller that sees true do the interrupt and
            // join; if start never ran, nothing happens.
            if (this.running.getAndSet(false)) {
                Thread thread = this.actionQueueThread;
                if (thread == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionQueueThread");
                    throw null;
                }
                thread.interrupt();
                // Blocks until the thread ends; an InterruptedException here goes out unchanged
                // through rethrow.
                thread.join();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and checked exceptions leave without a throws
        // clause; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
