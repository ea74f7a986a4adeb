// Stand-in for Lottie's BaseLayer under its renamed name layer.BaseLayer: the animations a layer drives.
package layer;

import java.util.ArrayList;
import java.util.List;

import keyframe.BaseKeyframeAnimation;

public abstract class BaseLayer {
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void removeAnimation(BaseKeyframeAnimation<?, ?> animation) {
        animations.remove(animation);
    }
}
