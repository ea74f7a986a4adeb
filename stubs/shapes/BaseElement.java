// Stand-in for Lottie's BaseStrokeContent under its renamed name shapes.BaseElement: the stroke paint and its animations; path drawing is not reproduced.
package shapes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.List;

import animatable.AnimatableValue;
import keyframe.BaseKeyframeAnimation;
import keyframe.ChannelSpan;
import layer.BaseLayer;
import lottie.LottieDrawable;
import paint.AlphaPaint;

public abstract class BaseElement implements Content, BaseKeyframeAnimation.AnimationListener {
    public final LottieDrawable drawable;
    public final Paint paint = new AlphaPaint(Paint.ANTI_ALIAS_FLAG);
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    public final BaseKeyframeAnimation<Float, Float> widthAnimation;

    /**
     * dashPattern and dashOffset are ignored in this stub, unlike Lottie, which animates them into
     * a dash path effect on the paint.
     */
    public BaseElement(LottieDrawable drawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            AnimatableValue<Integer, Integer> opacity, AnimatableValue<Float, Float> width,
            List<AnimatableValue<Float, Float>> dashPattern, AnimatableValue<Float, Float> dashOffset) {
        this.drawable = drawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        opacityAnimation = opacity.createAnimation();
        widthAnimation = width.createAnimation();
        layer.addAnimation(opacityAnimation);
        layer.addAnimation(widthAnimation);
        opacityAnimation.addUpdateListener(this);
        widthAnimation.addUpdateListener(this);
    }

    public abstract String getName();

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    /** Applies the animated width and the parent alpha to the paint. */
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Float width = widthAnimation.getValue();
        if (width != null) {
            paint.setStrokeWidth(width);
        }
        // This stub sets parentAlpha alone; Lottie scales it by the opacity animation's percent.
        paint.setAlpha(parentAlpha);
    }

    public void addValueCallback(ChannelSpan callback, Object property) {
    }
}
