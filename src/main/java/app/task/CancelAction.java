/*
 * Consumer that casts its argument to Task and cancels it; TaskGroup applies it to each child.
 */
package app.task;

import java.util.function.Consumer;

import we.Intrinsics;

public final class CancelAction implements Consumer {
    @Override
    public final void accept(Object obj) {
        Task task = (Task) obj;
        Intrinsics.checkNotNullParameter(task, "t");
        task.cancel();
    }
}
