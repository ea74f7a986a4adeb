/*
 * Keyframe list whose c() builds e3.b_2 when variant is 0 and l_2 for any other variant, both over
 * the inherited keyframe field e.
 */
package animation.content;

import e3.l_2;

import java.util.ArrayList;
import java.util.List;

public final class VariantAnimatable extends t2.b_2 {
    public final int variant;

    public VariantAnimatable(ArrayList arrayList, int i) {
        super(arrayList);
        this.variant = i;
    }

    @Override
    public final e3.a_2 c() {
        switch (this.variant) {
            case 0:
                return new e3.b_2((List) this.e);
            default:
                return new l_2((List) this.e);
        }
    }
}
