// Stand-in for a library random source under its renamed name ye.e_2: its instance b is only passed
// to AppDatabases.randomUuid, which draws from UUID.randomUUID.
package ye;

public final class e_2 {
    public static final e_2 b = new e_2();

    private e_2() {
    }
}
