// Stand-in for a kotlinx.coroutines holder under its renamed name app.coroutine.v_2: the static int a that ActionQueueWorker.Action reads.
package app.coroutine;

public final class v_2 {
    public static int a;

    private v_2() {
    }
}
