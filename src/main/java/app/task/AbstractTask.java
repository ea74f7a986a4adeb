/*
 * Base for tasks that another thread can wait on. run executes the subclass work and releases the
 * latch on any exit, while completed records only a normal return.
 */
package app.task;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.protocol.ProtocolException;
import app.usb.ConfigStore;

import we.Intrinsics;

public abstract class AbstractTask implements Task {

    public final CountDownLatch latch = new CountDownLatch(1);

    public final AtomicBoolean completed = new AtomicBoolean(false);

    public abstract boolean execute(ConfigStore configStore) throws IOException, ProtocolException;

    @Override
    public void cancel() {
        this.latch.countDown();
    }

    @Override
    public final boolean run(ConfigStore configStore) throws IOException, ProtocolException {
        Intrinsics.checkNotNullParameter(configStore, "controlManager");
        try {
            boolean result = execute(configStore);
            // Set even when execute returns false, so awaitCompletion reports that the task
            // finished, not what it returned.
            this.completed.set(true);
            return result;
        } finally {
            this.latch.countDown();
        }
    }

    // Waits up to 60 seconds for the task to finish or be cancelled.
    public final boolean awaitCompletion() {
        try {
            this.latch.await(60, TimeUnit.SECONDS);
            // After cancel, a timeout or an exception from execute, completed is still false when
            // read here.
            return this.completed.get();
        } catch (InterruptedException e) {
            return false;
        }
    }
}
