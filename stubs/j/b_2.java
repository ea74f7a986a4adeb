// Stand-in for androidx.arch.core.executor.ArchTaskExecutor under its renamed name j.b_2: its IO executor.
package j;

public final class b_2 {
    public static final a_2 j = new a_2();
}
