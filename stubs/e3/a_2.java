// Stand-in for Lottie's BaseKeyframeAnimation under its renamed name e3.a_2 (same class as keyframe.BaseKeyframeAnimation).
package e3;

import java.util.List;

import keyframe.BaseKeyframeAnimation;

public abstract class a_2<K, A> extends BaseKeyframeAnimation<K, A> {
    public a_2(List keyframes) {
        super(keyframes);
    }
}
