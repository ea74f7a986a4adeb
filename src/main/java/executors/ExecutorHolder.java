/*
 * Three process-wide single-thread executors, each running its submitted tasks one at a time in
 * submission order, independently of the other two.
 */
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService primaryExecutor = Executors.newSingleThreadExecutor();
    public static final ExecutorService secondaryExecutor = Executors.newSingleThreadExecutor();
    public static final ExecutorService tertiaryExecutor = Executors.newSingleThreadExecutor();
}
