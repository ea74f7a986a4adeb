/*
 * Holds the four views of one requirement profile row, set once by the constructor and never
 * reassigned. The binding does no lookup, so each argument must already be the view for its role.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Views of one requirement profile in the list.
 */
public final class ItemProfileBinding {
   @NonNull
   public final LinearLayoutCompat root;
   @NonNull
   public final ImageView check;
   @NonNull
   public final ImageButton delete;
   @NonNull
   public final TextView profileName;

   public ItemProfileBinding(@NonNull LinearLayoutCompat root, @NonNull ImageView check, @NonNull ImageButton delete, @NonNull TextView profileName) {
      this.root = root;
      this.check = check;
      this.delete = delete;
      this.profileName = profileName;
   }
}
