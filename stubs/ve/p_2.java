// Stand-in for kotlin.jvm.functions.Function2 under its renamed name ve.p_2: extends the real interface.
package ve;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}
