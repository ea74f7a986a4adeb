package app.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellenia.analyzer.R;

import app.util.Utils;

/**
 * Views of the header above an access point row.
 */
public final class HeaderViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final TextView title;

   public HeaderViewBinding(@NonNull LinearLayout root, @NonNull TextView title) {
      this.root = root;
      this.title = title;
   }

   /**
    * Looks up each view in order and fails on the first one absent, naming its resource ID.
    */
   @NonNull
   public static HeaderViewBinding bindTitle(@NonNull View view) {
      int missingId = R.id.title;
      TextView title = (TextView)Utils.findChildViewById(view, R.id.title);
      if (title != null) {
         // The root is cast last, so a root of another type throws ClassCastException here.
         return new HeaderViewBinding((LinearLayout)view, title);
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
