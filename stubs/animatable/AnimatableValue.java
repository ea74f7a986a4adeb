// Stand-in for Lottie's BaseAnimatableValue under its renamed name animatable.AnimatableValue: keyframes and the animation built from them.
package animatable;

import java.util.List;

import animation.keyframe2.Keyframe;
import keyframe.BaseKeyframeAnimation;

public abstract class AnimatableValue<K, A> {
    public final List<Keyframe<K>> keyframes;

    public AnimatableValue(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract BaseKeyframeAnimation<K, A> createAnimation();
}
