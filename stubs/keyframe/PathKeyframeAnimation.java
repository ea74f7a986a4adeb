// Stand-in for Lottie's ShapeKeyframeAnimation under its renamed name keyframe.PathKeyframeAnimation: keyframes plus the path modifiers set on it.
package keyframe;

import android.graphics.Path;

import java.util.List;

import shapes.PathModifierContent;

public class PathKeyframeAnimation extends BaseKeyframeAnimation<Object, Path> {
    public List<PathModifierContent> pathModifiers;

    public PathKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
