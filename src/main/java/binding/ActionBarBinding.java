package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.R;

import app.util.Utils;

/**
 * Serves three layouts: an action bar, the network search screen and a requirement item. Fields
 * are typed View or Object so each layout can fill them; the ones a layout does not have stay null.
 */
public final class ActionBarBinding {
   @NonNull
   public final View root;
   /** Action bar: back button (an ImageButton or a ViewFlipper), title and close button. */
   public final View backButton;
   public final View title;
   public final View closeButton;
   /**
    * Action bar: content is the title and control the back button. Network search: content is
    * the result list and control the search field.
    */
   public final View content;
   public final View control;
   /** Network search: the binding of its action bar and the label shown when nothing is found. */
   public final Object header;
   public final View labelView;
   /** Requirement item: one RequirementsBinding per band and the requirement name. */
   public final Object requirement2ghzView;
   public final Object requirement5ghzView;
   public final Object requirement6ghzView;
   public final TextView requirementName;

   public ActionBarBinding(@NonNull ConstraintLayout root, @NonNull View backButton, @NonNull View closeButton, @NonNull TextView title) {
      this.root = root;
      this.backButton = backButton;
      this.title = title;
      this.closeButton = closeButton;
      this.content = title;
      this.control = backButton;
      this.header = null;
      this.labelView = null;
      this.requirement2ghzView = null;
      this.requirement5ghzView = null;
      this.requirement6ghzView = null;
      this.requirementName = null;
   }

   public ActionBarBinding(@NonNull RelativeLayout root, @NonNull ActionBarBinding header, @NonNull TextView labelView, @NonNull SearchView searchField, @NonNull RecyclerView searchList) {
      this.root = root;
      this.backButton = null;
      this.title = null;
      this.closeButton = null;
      this.content = searchList;
      this.control = searchField;
      this.header = header;
      this.labelView = labelView;
      this.requirement2ghzView = null;
      this.requirement5ghzView = null;
      this.requirement6ghzView = null;
      this.requirementName = null;
   }

   public ActionBarBinding(@NonNull LinearLayout root, @NonNull RequirementsBinding requirement2ghzView, @NonNull RequirementsBinding requirement5ghzView, @NonNull RequirementsBinding requirement6ghzView, @NonNull TextView requirementName) {
      this.root = root;
      this.backButton = null;
      this.title = null;
      this.closeButton = null;
      this.content = null;
      this.control = null;
      this.header = null;
      this.labelView = null;
      this.requirement2ghzView = requirement2ghzView;
      this.requirement5ghzView = requirement5ghzView;
      this.requirement6ghzView = requirement6ghzView;
      this.requirementName = requirementName;
   }

   /**
    * Binds an action bar. The back button may be an ImageButton or a ViewFlipper, so it is looked
    * up as a View. The exception names the first view absent.
    */
   @NonNull
   public static ActionBarBinding bind(@NonNull View view) {
      int missingId = R.id.backButton;
      View backButton = Utils.findChildViewById(view, R.id.backButton);
      if (backButton != null) {
         missingId = R.id.closeButton;
         View closeButton = Utils.findChildViewById(view, R.id.closeButton);
         if (closeButton != null) {
            missingId = R.id.title;
            TextView title = (TextView)Utils.findChildViewById(view, R.id.title);
            if (title != null) {
               return new ActionBarBinding((ConstraintLayout)view, backButton, closeButton, title);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
