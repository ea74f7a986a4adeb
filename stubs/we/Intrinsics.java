// Stand-in for kotlin.jvm.internal.Intrinsics under the name we.Intrinsics: the members (renamed and real) are those of we.o_2.
package we;

public class Intrinsics extends o_2 {

    private Intrinsics() {
    }
}
