/*
 * Waits at most timeoutMillis for task, returning default on timeout or a null result.
 */
package app.esp

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

suspend fun <T> awaitResult(task: Deferred<T>, timeoutMillis: Long, default: T): T {
    return withTimeoutOrNull(timeoutMillis) { task.await() } ?: default
}
