// Stand-in for Lottie's BaseKeyframeAnimation under its renamed name keyframe.BaseKeyframeAnimation: keyframes, update listeners and a value callback.
package keyframe;

import animation.keyframe2.Keyframe;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>();
    public final List<? extends Keyframe<K>> keyframes;
    public ChannelSpan valueCallback;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setValueCallback(ChannelSpan valueCallback) {
        this.valueCallback = valueCallback;
    }

    /** The first keyframe, or null when there is none. */
    public Keyframe<K> getCurrentKeyframe() {
        return keyframes.isEmpty() ? null : keyframes.get(0);
    }

    /** Progress is not advanced by this stand-in, so it stays at the start of the keyframe. */
    public float getInterpolatedCurrentKeyframeProgress() {
        return 0.0f;
    }

    /** The start value of the current keyframe, or null when there is none. */
    public A getValue() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        return keyframe == null ? null : (A) keyframe.startValue;
    }
}
