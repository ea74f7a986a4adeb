package app.aoa.esp;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Listeners of one kind, each held weakly. A call reaches every listener still alive: at once on
 * the caller's thread when direct, else queued on the worker so listeners never run on the
 * reader thread.
 */
public final class DeviceDataIntentFactory<T> {
    public final Class<T> type;
    public final ActionQueueWorker scheduler;
    public final boolean direct;
    public final ArrayList<WeakHolder<T>> holders = new ArrayList<>();

    public DeviceDataIntentFactory(Class<T> type, ActionQueueWorker scheduler, boolean direct) {
        this.type = type;
        this.scheduler = scheduler;
        this.direct = direct;
    }

    public synchronized void addListener(WeakHolder<T> holder) {
        holders.add(holder);
    }

    public void forEachListener(Function1 action) {
        ArrayList<T> listeners = new ArrayList<>();
        synchronized (this) {
            Iterator<WeakHolder<T>> iterator = holders.iterator();
            while (iterator.hasNext()) {
                WeakHolder<T> holder = iterator.next();
                T listener = holder.reference != null ? holder.reference.get() : null;
                if (listener == null) {
                    iterator.remove();
                } else {
                    listeners.add(listener);
                }
            }
        }
        if (direct) {
            for (T listener : listeners) {
                action.invoke(listener);
            }
        } else {
            ActionQueueWorker.enqueue(scheduler, (scope, continuation) -> {
                for (T listener : listeners) {
                    action.invoke(listener);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
