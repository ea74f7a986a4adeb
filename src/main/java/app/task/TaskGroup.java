/*
 * Runs a list of child tasks as one AbstractTask and cancels them together.
 */
package app.task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.protocol.ProtocolException;
import app.usb.ConfigStore;

import we.Intrinsics;

public final class TaskGroup extends AbstractTask {
    public final List<Task> tasks;

    public TaskGroup(ArrayList arrayList) {
        this.tasks = arrayList;
    }

    @Override
    public final void cancel() {
        this.tasks.forEach(new CancelAction());
        super.cancel();
    }

    @Override
    public final boolean execute(ConfigStore configStore) throws IOException, ProtocolException {
        Intrinsics.checkNotNullParameter(configStore, "controlManager");
        boolean z = false;
        // Every child runs in list order with no short-circuit. The result is true if any child
        // returned true and false for an empty list; an exception stops the remaining children.
        for (Task run : this.tasks) {
            if (run.run(configStore)) {
                z = true;
            }
        }
        return z;
    }
}
