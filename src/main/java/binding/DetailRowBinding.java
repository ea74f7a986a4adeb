/*
 * Binds either a detail row or a four-button band filter group into one class. bind finds five
 * children of a LinearLayoutCompat row and fills the detail names. bindFilter finds four radio
 * buttons inside a RadioGroup and fills the band names. Each leaves the other set null. The
 * generic fields such as rootView and arrowView are filled in both cases but hold radio buttons or
 * the group in the filter case. Both factories look ids up in a fixed order and throw
 * NullPointerException naming the first id that returns null.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellenia.analyzer.R;

import app.util.Utils;

public final class DetailRowBinding {
   @NonNull
   public final ViewGroup rootView;
   @NonNull
   public final View arrowView;
   @NonNull
   public final View valueImageView;
   @NonNull
   public final TextView detailLabelView;
   @NonNull
   public final TextView valueView;
   @NonNull
   public final ViewGroup rootLayout;
   /** Band group names: set by bindFilter, null in a detail row. */
   public final RadioGroup toggleGroup;
   /**
    * Same object as toggleGroup and rootView.
    */
   public final RadioGroup radioGroup;
   /**
    * Only the first and last buttons have named fields; buttonBand2 and buttonBand5 are reached as
    * valueImageView and detailLabelView.
    */
   public final RadioButton buttonAll;
   public final RadioButton buttonBand6;
   /** Detail row names: set by bind, null in a band group. */
   public final ViewGroup root;
   public final ImageView arrowRight;
   public final TextView title;
   public final TextView value;
   public final ImageView valueImage;

   /**
    * Used by bindFilter. The group fills both rootView and rootLayout, and the four radio
    * buttons fill arrowView, valueImageView, detailLabelView and valueView in argument order.
    */
   public DetailRowBinding(@NonNull RadioGroup rootView, @NonNull RadioButton arrowView, @NonNull RadioButton valueImageView, @NonNull RadioButton detailLabelView, @NonNull RadioButton valueView, @NonNull RadioGroup rootLayout) {
      this.rootView = rootView;
      this.arrowView = arrowView;
      this.valueImageView = valueImageView;
      this.detailLabelView = detailLabelView;
      this.valueView = valueView;
      this.rootLayout = rootLayout;
      this.toggleGroup = rootView;
      this.radioGroup = rootView;
      this.buttonAll = arrowView;
      this.buttonBand6 = valueView;
      this.root = null;
      this.arrowRight = null;
      this.title = null;
      this.value = null;
      this.valueImage = null;
   }

   /**
    * Used by bind; arguments follow the lookup order, so valueImageView comes last although its
    * field is declared second.
    */
   public DetailRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView arrowView, @NonNull TextView detailLabelView, @NonNull ConstraintLayout rootLayout, @NonNull TextView valueView, @NonNull ImageView valueImageView) {
      this.rootView = rootView;
      this.arrowView = arrowView;
      this.detailLabelView = detailLabelView;
      this.rootLayout = rootLayout;
      this.valueView = valueView;
      this.valueImageView = valueImageView;
      this.toggleGroup = null;
      this.radioGroup = null;
      this.buttonAll = null;
      this.buttonBand6 = null;
      this.root = rootView;
      this.arrowRight = arrowView;
      this.title = detailLabelView;
      this.value = valueView;
      this.valueImage = valueImageView;
   }

   @NonNull
   public static DetailRowBinding bind(@NonNull View view) {
      // missingId tracks the id being looked up, so a null result names it in the exception.
      int missingId = R.id.arrow_right;
      ImageView arrowView = (ImageView)Utils.findViewByIdRecursive(view, R.id.arrow_right);
      if (arrowView != null) {
         missingId = R.id.detail_label;
         TextView detailLabelView = (TextView)Utils.findViewByIdRecursive(view, R.id.detail_label);
         if (detailLabelView != null) {
            missingId = R.id.rootLayout;
            ConstraintLayout rootLayout = (ConstraintLayout)Utils.findViewByIdRecursive(view, R.id.rootLayout);
            if (rootLayout != null) {
               missingId = R.id.value;
               TextView valueView = (TextView)Utils.findViewByIdRecursive(view, R.id.value);
               if (valueView != null) {
                  missingId = R.id.value_image;
                  ImageView valueImageView = (ImageView)Utils.findViewByIdRecursive(view, R.id.value_image);
                  if (valueImageView != null) {
                     // Throws ClassCastException if the row's root is not a LinearLayoutCompat.
                     return new DetailRowBinding((LinearLayoutCompat)view, arrowView, detailLabelView, rootLayout, valueView, valueImageView);
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static DetailRowBinding bindFilter(@NonNull View view) {
      // Buttons are checked in the order All, 2, 5, 6, and the first missing one is named.
      int missingId = R.id.buttonAll;
      RadioButton buttonAll = (RadioButton)Utils.findViewByIdRecursive(view, R.id.buttonAll);
      if (buttonAll != null) {
         missingId = R.id.buttonBand2;
         RadioButton buttonBand2 = (RadioButton)Utils.findViewByIdRecursive(view, R.id.buttonBand2);
         if (buttonBand2 != null) {
            missingId = R.id.buttonBand5;
            RadioButton buttonBand5 = (RadioButton)Utils.findViewByIdRecursive(view, R.id.buttonBand5);
            if (buttonBand5 != null) {
               missingId = R.id.buttonBand6;
               RadioButton buttonBand6 = (RadioButton)Utils.findViewByIdRecursive(view, R.id.buttonBand6);
               if (buttonBand6 != null) {
                  // The root is cast only after all four buttons are found, so a missing button is
                  // reported before a wrong root type.
                  RadioGroup group = (RadioGroup)view;
                  return new DetailRowBinding(group, buttonAll, buttonBand2, buttonBand5, buttonBand6, group);
               }
            }
         }
      }

      // Only reached after a null lookup; the failed id is shown by its resource name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
