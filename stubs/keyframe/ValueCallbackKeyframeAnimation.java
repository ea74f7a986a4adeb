// Stand-in for Lottie's ValueCallbackKeyframeAnimation under its renamed name keyframe.ValueCallbackKeyframeAnimation: yields the value given with its callback.
package keyframe;

import java.util.Collections;

public class ValueCallbackKeyframeAnimation extends BaseKeyframeAnimation<Object, Object> {
    public final Object value;

    public ValueCallbackKeyframeAnimation(ChannelSpan valueCallback, Object value) {
        super(Collections.emptyList());
        this.valueCallback = valueCallback;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
