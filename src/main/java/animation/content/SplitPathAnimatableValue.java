/*
 * Animates a point as two independent float tracks. createAnimation builds one animation per axis
 * from the x and y animatables and combines them into an m. The value counts as static only when
 * both axes report static through f(). It has no combined keyframe list of its own.
 */
package animation.content;

import android.graphics.PointF;

import e3.m;

import java.util.List;

public final class SplitPathAnimatableValue implements AnimatableValue<PointF, PointF> {
    public final FloatAnimatable xAnimatable;
    public final FloatAnimatable yAnimatable;

    public SplitPathAnimatableValue(FloatAnimatable xAnimatable, FloatAnimatable yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public final e3.a_2<PointF, PointF> createAnimation() {
        e3.a_2<Float, Float> createAnimation = this.xAnimatable.c();
        e3.a_2<Float, Float> createAnimation2 = this.yAnimatable.c();
        // These casts hold because FloatAnimatable.c() returns an e3.d_2.
        return new m((e3.d_2) createAnimation, (e3.d_2) createAnimation2);
    }

    @Override
    public final List<animation.keyframe2.Keyframe<PointF>> getKeyframes() {
        // Callers needing keyframes must read them from the per-axis animatables; asking this
        // object always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xAnimatable.f() && this.yAnimatable.f();
    }
}
