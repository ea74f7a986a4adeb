package animation.content;

import java.util.List;

/**
 * A keyframed value of K keyframes that can build a runtime animation yielding A values and can
 * report whether it is static.
 */
public interface AnimatableValue<K, A> {
    e3.a_2<K, A> createAnimation();

    List<animation.keyframe2.Keyframe<K>> getKeyframes();

    boolean isStatic();
}
