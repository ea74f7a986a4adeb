// Stand-in for kotlin.jvm.internal.Intrinsics under the name runtime.NullSafety: the members are those of we.o_2.
package runtime;

import we.o_2;

public class NullSafety extends o_2 {

    private NullSafety() {
    }
}
