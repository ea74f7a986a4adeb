/*
 * Binds the views of an access point row that already exists. bind looks up each required child by
 * id in a fixed order, wraps the header child in its own HeaderViewBinding, and returns an
 * immutable holder of ten views. A lookup that returns null ends the search with a
 * NullPointerException naming that id; a view of the wrong type fails its cast with
 * ClassCastException.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellenia.analyzer.R;

import app.header.HeaderViewBinding;
import app.util.Utils;

public final class AccessPointRowBinding {
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final TextView accessPointNameView;
   @NonNull
   public final View apColorView;
   @NonNull
   public final ImageView arrowView;
   @NonNull
   public final TextView channelView;
   @NonNull
   public final TextView channelUtilView;
   /**
    * Holds the result of HeaderViewBinding.bindTitle on the child with id header, not the header
    * view itself.
    */
   @NonNull
   public final HeaderViewBinding headerBinding;
   @NonNull
   public final TextView overlapsView;
   /**
    * This view is found under R.id.rootView and is an inner ConstraintLayout. The outer view
    * passed to bind is stored in the rootLayout field.
    */
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final TextView rssiView;

   /**
    * The parameter named rootView is stored in the field rootLayout and the parameter named
    * rootLayout in the field rootView, so callers pass the outer LinearLayout first and the inner
    * ConstraintLayout ninth.
    */
   public AccessPointRowBinding(@NonNull LinearLayout rootView, @NonNull TextView accessPointName, @NonNull View apColor, @NonNull ImageView arrowView, @NonNull TextView channel, @NonNull TextView channelUtil, @NonNull HeaderViewBinding headerBinding, @NonNull TextView overlaps, @NonNull ConstraintLayout rootLayout, @NonNull TextView rssi) {
      this.rootLayout = rootView;
      this.accessPointNameView = accessPointName;
      this.apColorView = apColor;
      this.arrowView = arrowView;
      this.channelView = channel;
      this.channelUtilView = channelUtil;
      this.headerBinding = headerBinding;
      this.overlapsView = overlaps;
      this.rootView = rootLayout;
      this.rssiView = rssi;
   }

   @NonNull
   public static AccessPointRowBinding bind(@NonNull View view) {
      // missingId is set to each id before its lookup, so a null result names that id in the
      // exception below.
      int missingId = R.id.accessPointName;
      TextView accessPointName = (TextView)Utils.findViewByIdRecursive(view, R.id.accessPointName);
      if (accessPointName != null) {
         missingId = R.id.apColor;
         View apColor = Utils.findViewByIdRecursive(view, R.id.apColor);
         if (apColor != null) {
            missingId = R.id.arrow_right;
            ImageView arrowView = (ImageView)Utils.findViewByIdRecursive(view, R.id.arrow_right);
            if (arrowView != null) {
               missingId = R.id.channel;
               TextView channel = (TextView)Utils.findViewByIdRecursive(view, R.id.channel);
               if (channel != null) {
                  missingId = R.id.channelUtil;
                  TextView channelUtil = (TextView)Utils.findViewByIdRecursive(view, R.id.channelUtil);
                  if (channelUtil != null) {
                     missingId = R.id.header;
                     View header = Utils.findViewByIdRecursive(view, R.id.header);
                     if (header != null) {
                        // Any exception from bindTitle passes through unchanged; missingId only
                        // reports null lookups.
                        HeaderViewBinding headerBinding = HeaderViewBinding.bindTitle(header);
                        missingId = R.id.overlaps;
                        TextView overlaps = (TextView)Utils.findViewByIdRecursive(view, R.id.overlaps);
                        if (overlaps != null) {
                           missingId = R.id.rootView;
                           ConstraintLayout rootLayout = (ConstraintLayout)Utils.findViewByIdRecursive(view, R.id.rootView);
                           if (rootLayout != null) {
                              missingId = R.id.rssi;
                              TextView rssi = (TextView)Utils.findViewByIdRecursive(view, R.id.rssi);
                              if (rssi != null) {
                                 // The outer view must be a LinearLayout or this cast throws
                                 // ClassCastException.
                                 return new AccessPointRowBinding((LinearLayout)view, accessPointName, apColor, arrowView, channel, channelUtil, headerBinding, overlaps, rootLayout, rssi);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Only reached after a null lookup; the id is turned into its resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
