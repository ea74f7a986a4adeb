// Stand-in for Lottie's FloatKeyframeAnimation under its renamed name keyframe.FloatKeyframeAnimation.
package keyframe;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {
    public FloatKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
