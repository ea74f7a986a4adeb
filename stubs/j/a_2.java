// Stand-in for the IO executor of androidx.arch.core.executor.ArchTaskExecutor under its renamed name j.a_2: runs work on a background pool.
package j;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 implements Executor {
    private final ExecutorService pool = Executors.newFixedThreadPool(4);

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
