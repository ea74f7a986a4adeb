// Stand-in for kotlin.jvm.functions.Function1 under its renamed name ve.l_2: extends the real interface.
package ve;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
}
