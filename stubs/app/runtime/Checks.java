// Stand-in for kotlin.jvm.internal.Intrinsics under the name app.runtime.Checks: the members are those of we.o_2,
// with checkNotNullParameter also called checkParameterNotNull.
package app.runtime;

import we.o_2;

public class Checks extends o_2 {

    private Checks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}
