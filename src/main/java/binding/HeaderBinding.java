/*
 * Checks that one of two layouts has all its required children and keeps a single TextView from
 * it. bindHeader requires six children under a LinearLayout root and keeps header_channel. bindRow
 * requires six under a LinearLayoutCompat root and keeps name. In both, ids are looked up in a
 * fixed order and the first one not found is named in a NullPointerException, while a child or
 * root of the wrong type fails its cast.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sellenia.analyzer.R;

import app.util.Utils;

public final class HeaderBinding {
   @NonNull
   public final TextView channelLabelView;

   public HeaderBinding(@NonNull TextView channelLabelView) {
      this.channelLabelView = channelLabelView;
   }

   /**
    * The int only selects this overload; the result matches the one-argument constructor, and
    * bindRow passes 0.
    */
   public HeaderBinding(@NonNull TextView channelLabelView, int variant) {
      this.channelLabelView = channelLabelView;
   }

   @NonNull
   public static HeaderBinding bindHeader(@NonNull View view) {
      // missingId is set before each lookup, so the exception names the first child that is
      // absent.
      int missingId = R.id.header_aps;
      TextView headerAps = (TextView)Utils.findViewByIdRecursive(view, R.id.header_aps);
      if (headerAps != null) {
         missingId = R.id.header_channel;
         TextView headerChannel = (TextView)Utils.findViewByIdRecursive(view, R.id.header_channel);
         if (headerChannel != null) {
            missingId = R.id.header_noise;
            TextView headerNoise = (TextView)Utils.findViewByIdRecursive(view, R.id.header_noise);
            if (headerNoise != null) {
               missingId = R.id.header_ssids;
               TextView headerSsids = (TextView)Utils.findViewByIdRecursive(view, R.id.header_ssids);
               if (headerSsids != null) {
                  missingId = R.id.header_util;
                  TextView headerUtil = (TextView)Utils.findViewByIdRecursive(view, R.id.header_util);
                  if (headerUtil != null) {
                     missingId = R.id.space;
                     // The Space is also type-checked by its cast, so a non-Space view under this
                     // id throws ClassCastException.
                     Space space = (Space)Utils.findViewByIdRecursive(view, R.id.space);
                     if (space != null) {
                        // the cast checks the root view's type
                        LinearLayout root = (LinearLayout)view;
                        return new HeaderBinding(headerChannel);
                     }
                  }
               }
            }
         }
      }

      // Reached only after a null lookup; the id is shown by its resource name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static HeaderBinding bindRow(@NonNull View view) {
      int missingId = R.id.arrow;
      ImageView arrow = (ImageView)Utils.findViewByIdRecursive(view, R.id.arrow);
      if (arrow != null) {
         missingId = R.id.channel;
         TextView channel = (TextView)Utils.findViewByIdRecursive(view, R.id.channel);
         if (channel != null) {
            missingId = R.id.name;
            TextView name = (TextView)Utils.findViewByIdRecursive(view, R.id.name);
            if (name != null) {
               missingId = R.id.power;
               TextView power = (TextView)Utils.findViewByIdRecursive(view, R.id.power);
               if (power != null) {
                  missingId = R.id.severityColor;
                  View severityColor = Utils.findViewByIdRecursive(view, R.id.severityColor);
                  if (severityColor != null) {
                     missingId = R.id.timestamp;
                     TextView timestamp = (TextView)Utils.findViewByIdRecursive(view, R.id.timestamp);
                     if (timestamp != null) {
                        // the cast checks the root view's type
                        LinearLayoutCompat root = (LinearLayoutCompat)view;
                        // The name view becomes channelLabelView, so for a row binding that field
                        // holds the row's name rather than a channel.
                        return new HeaderBinding(name, 0);
                     }
                  }
               }
            }
         }
      }

      // Reached only after a null lookup; the id is shown by its resource name.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
