// Stand-in for Lottie's ColorKeyframeAnimation under its renamed name keyframe.ColorKeyframeAnimation: ARGB values blended between a keyframe's start and end.
package keyframe;

import animation.keyframe2.Keyframe;

import java.util.List;

public class ColorKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {
    public ColorKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    /** Blends each ARGB channel linearly from the start to the end colour by progress. */
    public int getIntValue(Keyframe<Integer> keyframe, float progress) {
        int start = keyframe.startValue;
        int end = keyframe.endValue == null ? start : keyframe.endValue;
        int result = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            int from = (start >>> shift) & 0xFF;
            int to = (end >>> shift) & 0xFF;
            result |= (from + Math.round((to - from) * progress)) << shift;
        }
        return result;
    }
}
