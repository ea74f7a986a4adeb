// Stand-in for kotlin.jvm.functions.Function3 under its renamed name ve.q_2: extends the real interface.
package ve;

import kotlin.jvm.functions.Function3;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
