// Stand-in for Firebase's component LazySet under its renamed name bd.q_2: providers collect in a
// until the set is resolved into b.
package bd;

import java.util.HashSet;
import java.util.Set;

public class q_2 {
    public final Set a = new HashSet();
    public volatile Set b;
}
