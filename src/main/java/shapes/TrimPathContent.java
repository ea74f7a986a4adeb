/*
 * Holds the animated start, end and offset of a trim-path modifier and relays any change in them
 * to registered listeners. The three float animations are created from TrimPathData, registered on
 * the layer, and report to this object. This object forwards each change to every listener added
 * through addListener, in insertion order. Type and hidden are copied from the data for readers
 * such as fill paths.
 */
package shapes;

import keyframe.BaseKeyframeAnimation;
import keyframe.FloatKeyframeAnimation;
import model.TrimPathData;
import layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
   public final FloatKeyframeAnimation end;
   public final FloatKeyframeAnimation start;
   public final FloatKeyframeAnimation offset;
   public final boolean hidden;
   public final int type;
   /**
    * A plain list, so a listener added twice is notified twice per change.
    */
   public final ArrayList<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList();

   public TrimPathContent(BaseLayer layer, TrimPathData trimPathData) {
      this.hidden = trimPathData.hidden;
      this.type = trimPathData.type;
      BaseKeyframeAnimation<Float, Float> startAnimation = trimPathData.start.createAnimation();
      this.start = (FloatKeyframeAnimation) startAnimation;
      BaseKeyframeAnimation<Float, Float> endAnimation = trimPathData.end.createAnimation();
      this.end = (FloatKeyframeAnimation) endAnimation;
      BaseKeyframeAnimation<Float, Float> offsetAnimation = trimPathData.offset.createAnimation();
      this.offset = (FloatKeyframeAnimation) offsetAnimation;
      // Adding the animations to the layer lets the layer drive their progress, and the listeners
      // below then observe each update.
      layer.addAnimation(startAnimation);
      layer.addAnimation(endAnimation);
      layer.addAnimation(offsetAnimation);
      startAnimation.addUpdateListener(this);
      endAnimation.addUpdateListener(this);
      offsetAnimation.addUpdateListener(this);
   }

   public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
      this.listeners.add(listener);
   }

   /**
    * Neighbouring contents are ignored. Consumers find this object in their own contentsBefore and
    * subscribe to it.
    */
   @Override
   public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
   }

   @Override
   public final void onValueChanged() {
      // Called once per change of any of the three animations, so a frame that moves all three
      // notifies each listener three times.
      for (int index = 0; index < this.listeners.size(); ++index) {
         ((BaseKeyframeAnimation.AnimationListener) this.listeners.get(index)).onValueChanged();
      }

   }
}
