/*
 * Holds the views of one roaming history row as final references fixed at construction: the root
 * layout, an arrow image, the old and new access point texts and a timestamp.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one roaming event.
 */
public final class RoamingHistoryItemBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ImageView arrowRight;
   @NonNull
   public final TextView newAccessPoint;
   @NonNull
   public final TextView oldAccessPoint;
   @NonNull
   public final TextView timestamp;

   /**
    * Stores each argument as given; the NonNull annotations are not checked here.
    */
   public RoamingHistoryItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrowRight, @NonNull TextView newAccessPoint, @NonNull TextView oldAccessPoint, @NonNull TextView timestamp) {
      this.root = root;
      this.arrowRight = arrowRight;
      this.newAccessPoint = newAccessPoint;
      this.oldAccessPoint = oldAccessPoint;
      this.timestamp = timestamp;
   }
}
