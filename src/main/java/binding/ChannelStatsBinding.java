/*
 * Holds the text views of one of two channel layouts: a list item with a LinearLayoutCompat root
 * and six value views, or a summary with a ConstraintLayout root and six other views. Each
 * constructor fills one set of six fields and leaves the other set null, so callers must know
 * which variant they hold. bind creates only the summary variant. It requires eight children,
 * looked up by id in a fixed order, and throws NullPointerException naming the first one missing.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellenia.analyzer.R;

import app.util.Utils;

public final class ChannelStatsBinding {
   /**
    * Typed as ViewGroup so it can hold either root: a LinearLayoutCompat list item or a
    * ConstraintLayout summary.
    */
   @NonNull
   public final ViewGroup rootView;
   /** The channel list item fills these six; they are null in a summary binding. */
   public final TextView aps;
   public final TextView channel;
   public final TextView frequency;
   public final TextView noise;
   public final TextView ssids;
   public final TextView util;
   /** The summary fills these six; they are null in a channel list item binding. */
   public final TextView channelView;
   public final TextView channelLabel;
   public final TextView channelUtilView;
   public final TextView otherApsLabel;
   public final TextView overlapsView;
   public final TextView rssiView;

   /**
    * This constructor is for the channel list item with a LinearLayoutCompat root. bind below
    * never calls it.
    */
   public ChannelStatsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView aps, @NonNull TextView channel, @NonNull TextView frequency, @NonNull TextView noise, @NonNull TextView ssids, @NonNull TextView util) {
      this.rootView = rootView;
      this.aps = aps;
      this.channel = channel;
      this.frequency = frequency;
      this.noise = noise;
      this.ssids = ssids;
      this.util = util;
      this.channelView = null;
      this.channelLabel = null;
      this.channelUtilView = null;
      this.otherApsLabel = null;
      this.overlapsView = null;
      this.rssiView = null;
   }

   /**
    * Summary constructor: the channel argument goes to channelView, and the field named channel
    * stays null.
    */
   public ChannelStatsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView channel, @NonNull TextView channelLabel, @NonNull TextView channelUtil, @NonNull TextView otherApsLabel, @NonNull TextView overlaps, @NonNull TextView rssi) {
      this.rootView = rootView;
      this.aps = null;
      this.channel = null;
      this.frequency = null;
      this.noise = null;
      this.ssids = null;
      this.util = null;
      this.channelView = channel;
      this.channelLabel = channelLabel;
      this.channelUtilView = channelUtil;
      this.otherApsLabel = otherApsLabel;
      this.overlapsView = overlaps;
      this.rssiView = rssi;
   }

   @NonNull
   public static ChannelStatsBinding bind(@NonNull View view) {
      // missingId follows the lookup in progress, so the exception names the first id that returns
      // null.
      int missingId = R.id.channel;
      TextView channel = (TextView)Utils.findViewByIdRecursive(view, R.id.channel);
      if (channel != null) {
         missingId = R.id.channelLabel;
         TextView channelLabel = (TextView)Utils.findViewByIdRecursive(view, R.id.channelLabel);
         if (channelLabel != null) {
            missingId = R.id.channelUtil;
            TextView channelUtil = (TextView)Utils.findViewByIdRecursive(view, R.id.channelUtil);
            if (channelUtil != null) {
               missingId = R.id.otherApsLabel;
               TextView otherApsLabel = (TextView)Utils.findViewByIdRecursive(view, R.id.otherApsLabel);
               if (otherApsLabel != null) {
                  missingId = R.id.overlaps;
                  TextView overlaps = (TextView)Utils.findViewByIdRecursive(view, R.id.overlaps);
                  if (overlaps != null) {
                     missingId = R.id.rssi;
                     TextView rssi = (TextView)Utils.findViewByIdRecursive(view, R.id.rssi);
                     if (rssi != null) {
                        // bind also requires rssiLabel and utilizationLabel; a layout missing
                        // either one throws with that id.
                        missingId = R.id.rssiLabel;
                        TextView rssiLabel = (TextView)Utils.findViewByIdRecursive(view, R.id.rssiLabel);
                        if (rssiLabel != null) {
                           missingId = R.id.utilizationLabel;
                           TextView utilizationLabel = (TextView)Utils.findViewByIdRecursive(view, R.id.utilizationLabel);
                           if (utilizationLabel != null) {
                              // The cast throws ClassCastException unless the root is a
                              // ConstraintLayout, so bind only ever yields the summary variant.
                              return new ChannelStatsBinding((ConstraintLayout)view, channel, channelLabel, channelUtil, otherApsLabel, overlaps, rssi);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Turns the failed int id into its resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
