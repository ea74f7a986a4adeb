/*
 * Holds a main screen card's views as final fields, set once by the constructor with the CardView
 * as root.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a card on the main screen.
 */
public final class ItemCardBinding {
   @NonNull
   public final CardView root;
   @NonNull
   public final ConstraintLayout dataField;
   /**
    * The icon is a ViewFlipper, so the card switches among child views rather than setting one
    * image.
    */
   @NonNull
   public final ViewFlipper iconView;
   @NonNull
   public final ImageView info;
   @NonNull
   public final TextView name;

   public ItemCardBinding(@NonNull CardView root, @NonNull ConstraintLayout dataField, @NonNull ViewFlipper iconView, @NonNull ImageView info, @NonNull TextView name) {
      this.root = root;
      this.dataField = dataField;
      this.iconView = iconView;
      this.info = info;
      this.name = name;
   }
}
