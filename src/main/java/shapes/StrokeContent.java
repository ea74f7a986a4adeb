/*
 * Draws an animated stroke from StrokeData. Paint setup for caps, joins, width, dashes and
 * opacity, and the drawing itself, go through BaseElement. The color animation, and an optional
 * color filter animation, are registered on the layer and report changes to this element. Before
 * each draw, the paint color is set from the current keyframe, and the filter is applied when
 * present. addValueCallback lets callers override the color or replace the filter animation.
 */
package shapes;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import lottie.LottieDrawable;
import lottie.LottieProperty;
import keyframe.BaseKeyframeAnimation;
import keyframe.ChannelSpan;
import keyframe.ColorKeyframeAnimation;
import keyframe.ValueCallbackKeyframeAnimation;
import model.StrokeData;
import layer.BaseLayer;

public final class StrokeContent extends BaseElement {
   public final BaseLayer layer;
   public final String name;
   public final boolean hidden;
   public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
   /**
    * Null until a COLOR_FILTER callback is added, and set back to null when that callback is
    * cleared.
    */
   public ValueCallbackKeyframeAnimation colorFilterAnimation;

   public StrokeContent(LottieDrawable drawable, BaseLayer layer, StrokeData strokeData) {
      super(drawable, layer, capFrom(strokeData.lineCap), joinFrom(strokeData.lineJoin), strokeData.miterLimit, strokeData.opacity, strokeData.width, strokeData.dashPattern, strokeData.dashOffset);
      this.layer = layer;
      this.name = strokeData.name;
      this.hidden = strokeData.hidden;
      this.colorAnimation = strokeData.color.createAnimation();
      this.colorAnimation.addUpdateListener(this);
      layer.addAnimation(this.colorAnimation);
   }

   /**
    * Cap code 1 gives butt and 2 gives round. Code 0 throws NullPointerException, and any other
    * value, negatives included, gives square.
    */
   private static Paint.Cap capFrom(int lineCap) {
      switch (lineCap) {
         case 0:
            throw new NullPointerException();
         case 1:
            return Paint.Cap.BUTT;
         case 2:
            return Paint.Cap.ROUND;
         default:
            return Paint.Cap.SQUARE;
      }
   }

   /**
    * Codes 1 to 3 give miter, round and bevel. Code 0 throws, and any other value passes a null
    * join to BaseElement.
    */
   private static Paint.Join joinFrom(int lineJoin) {
      switch (lineJoin) {
         case 0:
            throw new NullPointerException();
         case 1:
            return Paint.Join.MITER;
         case 2:
            return Paint.Join.ROUND;
         case 3:
            return Paint.Join.BEVEL;
         default:
            return null;
      }
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
      // A hidden stroke skips both the paint update and the base draw.
      if (!this.hidden) {
         ColorKeyframeAnimation colorKeyframes = (ColorKeyframeAnimation) this.colorAnimation;
         // The color is computed from the current keyframe and its interpolated progress, so the
         // paint matches the frame being drawn.
         super.paint.setColor(colorKeyframes.getIntValue(colorKeyframes.getCurrentKeyframe(), colorKeyframes.getInterpolatedCurrentKeyframeProgress()));
         if (this.colorFilterAnimation != null) {
            super.paint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
         }

         super.draw(canvas, matrix, parentAlpha);
      }
   }

   @Override
   public final void addValueCallback(ChannelSpan callback, Object property) {
      // The base class handles shared properties first. Color and color filter are then handled
      // here as well.
      super.addValueCallback(callback, property);
      if (property == LottieProperty.COLOR) {
         this.colorAnimation.setValueCallback(callback);
      } else if (property == LottieProperty.COLOR_FILTER) {
         if (this.colorFilterAnimation != null) {
            // The old filter animation is detached first, so the layer stops updating an animation
            // that is being replaced.
            this.layer.removeAnimation(this.colorFilterAnimation);
         }

         // A null callback removes the filter animation, while a non-null one creates a fresh
         // animation wired to the layer and this element.
         if (callback == null) {
            this.colorFilterAnimation = null;
         } else {
            this.colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback, null);
            this.colorFilterAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
         }
      }

   }
}
