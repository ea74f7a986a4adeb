// Stand-in for kotlin.jvm.internal.Lambda under its renamed name we.p_2: extends the real class.
package we;

import kotlin.jvm.internal.Lambda;

public abstract class p_2<R> extends Lambda<R> {

    protected p_2(int arity) {
        super(arity);
    }
}
