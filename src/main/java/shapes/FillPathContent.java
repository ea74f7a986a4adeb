/*
 * Supplies a fill shape's outline to a Lottie drawable and rebuilds it lazily from an animated
 * path. The shape keyframes drive a PathKeyframeAnimation registered on the layer. Changes from
 * that animation, or from attached trim paths, clear the cache flag and invalidate the drawable.
 * setContents collects preceding trim paths of type 1 into pathOps and the other path modifiers
 * into the animation, and getPath recomputes the path only when the flag is false.
 */
package shapes;

import android.graphics.Path;

import lottie.LottieDrawable;
import support.PathOps;
import keyframe.BaseKeyframeAnimation;
import keyframe.PathKeyframeAnimation;
import model.ShapeFill;
import layer.BaseLayer;
import animatable.AnimatableValue;

import java.util.ArrayList;
import java.util.List;

public final class FillPathContent implements PathContent, BaseKeyframeAnimation.AnimationListener {
   public final LottieDrawable drawable;
   public final boolean hidden;
   public final PathKeyframeAnimation shapePath;
   public final Path path = new Path();
   public final PathOps pathOps = new PathOps(2);
   /**
    * When true, path already holds the computed result and getPath returns it unchanged.
    * onValueChanged sets it back to false.
    */
   public boolean pathDirty;

   public FillPathContent(LottieDrawable drawable, BaseLayer layer, ShapeFill shapeData) {
      this.hidden = shapeData.hidden;
      this.drawable = drawable;
      AnimatableValue shape = shapeData.shape;
      this.shapePath = new PathKeyframeAnimation((List) shape.keyframes);
      layer.addAnimation(this.shapePath);
      this.shapePath.addUpdateListener(this);
   }

   @Override
   public final void onValueChanged() {
      this.pathDirty = false;
      this.drawable.invalidateSelf();
   }

   @Override
   public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
      List<PathModifierContent> modifiers = null;

      for (int index = 0; index < contentsBefore.size(); index++) {
         Content content = contentsBefore.get(index);
         // only trim paths of type 1 are applied to this path directly
         if (content instanceof TrimPathContent && ((TrimPathContent) content).type == 1) {
            TrimPathContent trimPath = (TrimPathContent) content;
            ((List) this.pathOps.items).add(trimPath);
            trimPath.addListener(this);
         } else if (content instanceof PathModifierContent) {
            if (modifiers == null) {
               modifiers = new ArrayList<>();
            }

            modifiers.add((PathModifierContent) content);
         }
      }

      // Replaced on each call, and null when no modifier precedes this content.
      this.shapePath.pathModifiers = modifiers;
   }

   @Override
   public final Path getPath() {
      if (this.pathDirty) {
         return this.path;
      } else {
         this.path.reset();
         if (this.hidden) {
            // A hidden fill caches the empty reset path, so later calls skip the animation
            // entirely.
            this.pathDirty = true;
            return this.path;
         } else {
            Path sourcePath = (Path) this.shapePath.getValue();
            if (sourcePath == null) {
               // With no current value the path stays empty and the flag stays false, so the next
               // call tries again.
               return this.path;
            } else {
               this.path.set(sourcePath);
               // Set after copying, so it overrides any fill type carried by the source path.
               this.path.setFillType(Path.FillType.EVEN_ODD);
               // Trims act on the copy, leaving the animation's own path unchanged.
               this.pathOps.apply(this.path);
               this.pathDirty = true;
               return this.path;
            }
         }
      }
   }
}
