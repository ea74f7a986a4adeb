/*
 * Holds the action bar's root layout, back button, close button and title; bind looks the three
 * children up by ID in that order and throws NullPointerException naming the first one not found.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellenia.analyzer.R;

import app.util.Utils;

/**
 * Views of the action bar of the channel detail screen.
 */
public final class ActionBarBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ImageButton backButton;
   @NonNull
   public final ImageButton closeButton;
   @NonNull
   public final TextView title;

   public ActionBarBinding(@NonNull ConstraintLayout root, @NonNull ImageButton backButton, @NonNull ImageButton closeButton, @NonNull TextView title) {
      this.root = root;
      this.backButton = backButton;
      this.closeButton = closeButton;
      this.title = title;
   }

   @NonNull
   public static ActionBarBinding bind(@NonNull View view) {
      // missingId follows each lookup, so a failed lookup leaves it naming that view; e.g. a found
      // backButton but no closeButton leaves R.id.closeButton.
      int missingId = R.id.backButton;
      ImageButton backButton = (ImageButton)Utils.findChildViewById(view, R.id.backButton);
      if (backButton != null) {
         missingId = R.id.closeButton;
         ImageButton closeButton = (ImageButton)Utils.findChildViewById(view, R.id.closeButton);
         if (closeButton != null) {
            missingId = R.id.title;
            TextView title = (TextView)Utils.findChildViewById(view, R.id.title);
            if (title != null) {
               // The root is cast last, so a root of another type throws ClassCastException here.
               return new ActionBarBinding((ConstraintLayout)view, backButton, closeButton, title);
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the kept ID into the
      // readable name used in the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
