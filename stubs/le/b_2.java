// Stand-in for kotlin.KotlinNullPointerException under its renamed name le.b_2: extends the real class.
package le;

import kotlin.KotlinNullPointerException;

public class b_2 extends KotlinNullPointerException {

    public b_2() {
    }
}
