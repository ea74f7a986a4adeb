// Stand-in for kotlin.jvm.internal.Reflection under the name we.Reflection: the members are those of we.c0_2.
package we;

public class Reflection extends c0_2 {

    private Reflection() {
    }
}
