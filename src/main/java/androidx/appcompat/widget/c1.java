package androidx.appcompat.widget;

import app.aoa.esp.ActionQueue;

import kotlin.jvm.functions.Function0;

/**
 * The dispatcher loop of an ActionQueue (R8 placed this app class under a library package; kind 6
 * is the loop). While the queue runs, it waits under the queue's lock until a block is queued,
 * takes the oldest one, and runs it outside the lock.
 */
public final class c1 implements Runnable {
    public final int kind;
    public final Object owner;

    public c1(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActionQueue actionQueue = (ActionQueue) owner;
        while (actionQueue.running.get()) {
            Function0 block;
            actionQueue.lock.lock();
            try {
                // Waits again after a wakeup that finds the queue still empty.
                while (actionQueue.queue.isEmpty()) {
                    try {
                        actionQueue.notEmpty.await();
                    } catch (InterruptedException e) {
                        if (actionQueue.running.get()) {
                            continue;
                        }
                        return;
                    }
                }
                block = (Function0) actionQueue.queue.poll();
            } finally {
                actionQueue.lock.unlock();
            }
            // A failing block is reported and the loop goes on with the next one.
            try {
                block.invoke();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
