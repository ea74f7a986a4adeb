/*
 * Keyframe list whose c() builds e3.f_2 when variant is 0 and k_2 for every other variant, each
 * over the inherited keyframe field e.
 */
package animation.content;

import e3.k_2;

import java.util.List;

public final class ShapeAnimatable extends t2.b_2 {
    public final int variant;

    public ShapeAnimatable(List list, int i) {
        super(list);
        this.variant = i;
    }

    @Override
    public final e3.a_2 c() {
        switch (this.variant) {
            case 0:
                return new e3.f_2((List) this.e);
            default:
                return new k_2((List) this.e);
        }
    }
}
