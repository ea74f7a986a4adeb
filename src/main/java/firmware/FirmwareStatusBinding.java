/*
 * Holds the four views that show the firmware state, a circle image, an icon image and a progress
 * bar, under a RelativeLayout root; building it only stores the references given.
 */
package firmware;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Views of the firmware state: circle, icon and progress.
 */
public final class FirmwareStatusBinding {
   @NonNull
   public final RelativeLayout root;
   @NonNull
   public final ImageView circleImageView;
   @NonNull
   public final ImageView iconImageView;
   @NonNull
   public final ProgressBar progress;

   /**
    * Each argument is marked non-null and is kept as given, with no lookup or check here.
    */
   public FirmwareStatusBinding(@NonNull RelativeLayout root, @NonNull ImageView circleImageView, @NonNull ImageView iconImageView, @NonNull ProgressBar progress) {
      this.root = root;
      this.circleImageView = circleImageView;
      this.iconImageView = iconImageView;
      this.progress = progress;
   }
}
