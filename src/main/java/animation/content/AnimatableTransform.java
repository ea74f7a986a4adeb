/*
 * Holds the animatable parts of a layer transform as public final fields: anchor point, position,
 * scale, rotation, opacity, start and end opacity, skew and skew angle. They are set once in the
 * constructor, and any of them may be null, as the no-argument constructor shows.
 */
package animation.content;

import android.graphics.PointF;

import b3.c0_2;

public final class AnimatableTransform implements i3.b_2 {
    public final k3.d_2 anchorPoint;
    public final AnimatableValue<PointF, PointF> position;
    public final FloatAnimatable rotation;
    public final ShapeAnimatable scale;
    public final ShapeAnimatable opacity;
    public final FloatAnimatable startOpacity;
    public final FloatAnimatable endOpacity;
    public final FloatAnimatable skew;
    public final FloatAnimatable skewAngle;

    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * The parameter order puts scale before rotation, unlike the field order, so callers must pass
     * arguments in this order or the two will be swapped.
     */
    public AnimatableTransform(k3.d_2 anchorPoint, AnimatableValue<PointF, PointF> position, ShapeAnimatable scale, FloatAnimatable rotation, ShapeAnimatable opacity, FloatAnimatable startOpacity, FloatAnimatable endOpacity, FloatAnimatable skew, FloatAnimatable skewAngle) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    @Override
    public final d3.b_2 a(c0_2 lottieDrawable, j3.b_2 layer) {
        return null;
    }
}
