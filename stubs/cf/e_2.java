// Stand-in for kotlin.sequences.Sequence under its renamed name cf.e_2: extends the real interface.
package cf;

import kotlin.sequences.Sequence;

public interface e_2<T> extends Sequence<T> {
}
