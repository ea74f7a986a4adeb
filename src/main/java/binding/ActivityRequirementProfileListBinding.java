package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.R;

import app.util.Utils;

/**
 * Serves three layouts: the requirement profile list, a label and value row, and a list header
 * with a leading space. Each constructor fills the fields of its layout; the others stay null.
 */
public final class ActivityRequirementProfileListBinding {
   public final View root;
   /** Profile list. */
   public final ActionBarBinding2 actionBar;
   public final RecyclerView rvProfiles;
   /** Row: the label. Header: the leading space. */
   public final View leadingView;
   /** Row: the value. Header: the title. */
   public final View valueView;

   /**
    * Profile list.
    */
   public ActivityRequirementProfileListBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding2 actionBar, @NonNull RecyclerView rvProfiles) {
      this.root = root;
      this.actionBar = actionBar;
      this.rvProfiles = rvProfiles;
      this.leadingView = null;
      this.valueView = null;
   }

   /**
    * Label and value row.
    */
   public ActivityRequirementProfileListBinding(@NonNull LinearLayout root, @NonNull TextView label, @NonNull TextView value) {
      this.root = root;
      this.actionBar = null;
      this.rvProfiles = null;
      this.leadingView = label;
      this.valueView = value;
   }

   /**
    * List header.
    */
   public ActivityRequirementProfileListBinding(@NonNull LinearLayout root, @NonNull Space leading, @NonNull TextView title) {
      this.root = root;
      this.actionBar = null;
      this.rvProfiles = null;
      this.leadingView = leading;
      this.valueView = title;
   }

   /**
    * Binds the profile list screen. The exception names the first view absent.
    */
   @NonNull
   public static ActivityRequirementProfileListBinding bind(@NonNull View view) {
      int missingId = R.id.actionBar;
      View actionBarView = Utils.findChildViewById(view, R.id.actionBar);
      if (actionBarView != null) {
         ActionBarBinding2 actionBar = ActionBarBinding2.bind(actionBarView);
         missingId = R.id.rvProfiles;
         RecyclerView rvProfiles = (RecyclerView)Utils.findChildViewById(view, R.id.rvProfiles);
         if (rvProfiles != null) {
            // The root is cast last, so a root of another type throws ClassCastException here.
            return new ActivityRequirementProfileListBinding((ConstraintLayout)view, actionBar, rvProfiles);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Binds a label and value row.
    */
   @NonNull
   public static ActivityRequirementProfileListBinding bindDetailRow(@NonNull View view) {
      int missingId = R.id.label;
      TextView label = (TextView)Utils.findChildViewById(view, R.id.label);
      if (label != null) {
         missingId = R.id.value;
         TextView value = (TextView)Utils.findChildViewById(view, R.id.value);
         if (value != null) {
            return new ActivityRequirementProfileListBinding((LinearLayout)view, label, value);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Binds a list header with a leading space.
    */
   @NonNull
   public static ActivityRequirementProfileListBinding bindListHeader(@NonNull View view) {
      int missingId = R.id.leading;
      Space leading = (Space)Utils.findChildViewById(view, R.id.leading);
      if (leading != null) {
         missingId = R.id.title;
         TextView title = (TextView)Utils.findChildViewById(view, R.id.title);
         if (title != null) {
            return new ActivityRequirementProfileListBinding((LinearLayout)view, leading, title);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
