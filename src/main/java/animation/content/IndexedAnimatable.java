/*
 * Keyframe list whose c() chooses the animation type from variant, always over the inherited
 * keyframe field e.
 */
package animation.content;

import e3.o_2;

import java.util.ArrayList;
import java.util.List;

public final class IndexedAnimatable extends t2.b_2 {
    public final int variant;

    public IndexedAnimatable(ArrayList arrayList, int i) {
        super(arrayList);
        this.variant = i;
    }

    @Override
    public final e3.a_2 c() {
        // Variants 0 and 1 both build e3.e_2 and pass the number through. For example, variant 1
        // gives new e3.e_2(e, 1), and any other value, such as 5, falls to o_2.
        switch (this.variant) {
            case 0:
                return new e3.e_2((List) this.e, 0);
            case 1:
                return new e3.e_2((List) this.e, 1);
            default:
                return new o_2((List) this.e);
        }
    }
}
