/*
 * Holds the four views of one network row in the search list as final fields, set once by the
 * constructor. Nothing here looks up or checks them.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of one network in the search list.
 */
public final class ItemNetworkSearchBinding {
   @NonNull
   public final FrameLayout root;
   @NonNull
   public final ImageView checkImageView;
   @NonNull
   public final TextView ssid;
   @NonNull
   public final TextView ssidLabel;

   public ItemNetworkSearchBinding(@NonNull FrameLayout root, @NonNull ImageView checkImageView, @NonNull TextView ssid, @NonNull TextView ssidLabel) {
      this.root = root;
      this.checkImageView = checkImageView;
      this.ssid = ssid;
      this.ssidLabel = ssidLabel;
   }
}
