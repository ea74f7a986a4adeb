// Stand-in for kotlin.jvm.functions.Function0 under its renamed name ve.a_2: extends the real interface.
package ve;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
