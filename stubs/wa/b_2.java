// Stand-in for datatransport's SynchronizationGuard under its renamed name wa.b_2; a_2 is its CriticalSection (a() = execute).
package wa;

public interface b_2 {
    interface a_2 {
        Object a();
    }
}
