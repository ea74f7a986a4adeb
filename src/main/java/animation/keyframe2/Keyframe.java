/*
 * Holds one animation segment: a start and end value, the frames where it begins and ends, and
 * optional interpolators, either one shared for the whole value or separate ones for x and y.
 * getStartProgress and getEndProgress turn those frames into fractions of the span between the
 * composition's k and l fields. They cache the results in startProgress and endProgress, with
 * Float.MIN_VALUE marking a cache not yet filled. getEndProgress calls getStartProgress, so the
 * start fraction is always computed first. A keyframe without a composition always reports the
 * full range from 0 to 1.
 */
package animation.keyframe2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import b3.h_2;
import app.config.Support;

public class Keyframe<T> {
    public T endValue;
    /**
     * Boxed so that null can mean no end frame; getEndProgress then treats the segment as running
     * to 1.
     */
    public Float endFrame;
    public float endProgress;
    public final Interpolator interpolator;
    public PointF pathEndPoint;
    public PointF pathStartPoint;
    public final T startValue;
    public final float startFrame;
    public float startProgress;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final h_2 composition;
    public float endValueFloat = -3.9876458E6f;
    public int endValueInt = 784923401;
    public float startValueFloat = -3.9876458E6f;
    public int startValueInt = 784923401;

    /**
     * Builds a constant keyframe: start and end share one value, with no composition and no
     * interpolator, so progress spans 0 to 1 and hasNoInterpolator returns true.
     */
    public Keyframe(T value) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(h_2 composition, T start, T end, Interpolator interpolator, float startFrame, Float endFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = start;
        this.endValue = end;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Sets separate x and y interpolators with no shared one and leaves endFrame null, so with a
     * composition set getEndProgress yields 1. The values are cast unchecked to T, so a wrong type
     * only fails where a value is later used as T.
     */
    public Keyframe(h_2 composition, Object start, Object end, Interpolator interpolator, Interpolator interpolator2, float startFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = (T) start;
        this.endValue = (T) end;
        this.interpolator = null;
        this.xInterpolator = interpolator;
        this.yInterpolator = interpolator2;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Carries the shared interpolator and both per-axis ones, with the PointF values cast
     * unchecked to T.
     */
    public Keyframe(h_2 composition, PointF pointF, PointF pointF2, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float f, Float f2) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = (T) pointF;
        this.endValue = (T) pointF2;
        this.interpolator = interpolator;
        this.xInterpolator = interpolator2;
        this.yInterpolator = interpolator3;
        this.startFrame = f;
        this.endFrame = f2;
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        // Float.MIN_VALUE marks the cache as empty, so the fraction is computed once and then
        // reused.
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                // Adds the segment's length, as a share of the span, to its start fraction.
                // Example: k 0, l 100, startFrame 25 and endFrame 50 give 0.25 + 25 / 100 = 0.5.
                this.endProgress = getStartProgress() + ((this.endFrame.floatValue() - this.startFrame) / (this.composition.l - this.composition.k));
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        h_2 composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            float compositionStart = composition.k;
            // Example: k 10, l 110 and startFrame 35 give (35 - 10) / 100 = 0.25.
            this.startProgress = (this.startFrame - compositionStart) / (composition.l - compositionStart);
        }
        return this.startProgress;
    }

    /**
     * True only when none of the three interpolators is set, as after the single-value
     * constructor.
     */
    public final boolean hasNoInterpolator() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        // Prints the values, the frames and the shared interpolator; the per-axis interpolators
        // and cached progress are left out.
        StringBuilder newBuilder = Support.newBuilder("Keyframe{startValue=");
        newBuilder.append(this.startValue);
        newBuilder.append(", endValue=");
        newBuilder.append(this.endValue);
        newBuilder.append(", startFrame=");
        newBuilder.append(this.startFrame);
        newBuilder.append(", endFrame=");
        newBuilder.append(this.endFrame);
        newBuilder.append(", interpolator=");
        newBuilder.append(this.interpolator);
        newBuilder.append('}');
        return newBuilder.toString();
    }
}
