/*
 * Holds the views of the access point detail screen: the action bar, ten detail rows, the RSSI
 * graph, the main scroll view and the SSID list header. The static bind walks the inflated layout
 * and finds each view below the root with Utils.findChildViewById. It turns the included rows and
 * the action bar into their own bindings and passes everything to the constructor, which only
 * stores it. A missing view ends the walk with a NullPointerException naming its ID, and a view of
 * the wrong type ends it with a ClassCastException.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;
import com.sellenia.analyzer.graph.legacy.RssiGraphView;

import app.util.Utils;

/**
 * Views of the access point detail screen.
 */
public final class ActivityAccessPointDetailBinding {
   @NonNull
   public final ConstraintLayout root;
   /**
    * Bound straight through ActionBarBinding2.bind from the included action bar view, so its
    * buttons come already typed, without converting an ActionBarBinding.
    */
   @NonNull
   public final ActionBarBinding2 actionBar;
   /**
    * Each DetailRowBinding field wraps one included row layout and is made by
    * DetailRowBinding.bind on the view found under its ID.
    */
   @NonNull
   public final DetailRowBinding channelInterferenceView;
   @NonNull
   public final DetailRowBinding channelView;
   @NonNull
   public final DetailRowBinding dataRatesView;
   @NonNull
   public final DetailRowBinding generationView;
   /**
    * The graph, the scroll view and the list header are the views themselves, cast directly, with
    * no sub-binding.
    */
   @NonNull
   public final RssiGraphView graph;
   @NonNull
   public final NestedScrollView mainScrollView;
   @NonNull
   public final DetailRowBinding nameView;
   @NonNull
   public final DetailRowBinding rssiView;
   @NonNull
   public final DetailRowBinding snrView;
   @NonNull
   public final DetailRowBinding spatialStreamsView;
   @NonNull
   public final CollapsibleListHeaderLayout ssidListHeaderLayout;
   @NonNull
   public final DetailRowBinding utilizationView;
   @NonNull
   public final DetailRowBinding vendorView;

   public ActivityAccessPointDetailBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding2 actionBar, @NonNull DetailRowBinding channelInterferenceView, @NonNull DetailRowBinding channelView, @NonNull DetailRowBinding dataRatesView, @NonNull DetailRowBinding generationView, @NonNull RssiGraphView graph, @NonNull NestedScrollView mainScrollView, @NonNull DetailRowBinding nameView, @NonNull DetailRowBinding rssiView, @NonNull DetailRowBinding snrView, @NonNull DetailRowBinding spatialStreamsView, @NonNull CollapsibleListHeaderLayout ssidListHeaderLayout, @NonNull DetailRowBinding utilizationView, @NonNull DetailRowBinding vendorView) {
      this.root = root;
      this.actionBar = actionBar;
      this.channelInterferenceView = channelInterferenceView;
      this.channelView = channelView;
      this.dataRatesView = dataRatesView;
      this.generationView = generationView;
      this.graph = graph;
      this.mainScrollView = mainScrollView;
      this.nameView = nameView;
      this.rssiView = rssiView;
      this.snrView = snrView;
      this.spatialStreamsView = spatialStreamsView;
      this.ssidListHeaderLayout = ssidListHeaderLayout;
      this.utilizationView = utilizationView;
      this.vendorView = vendorView;
   }

   /**
    * Looks up each view in order and fails on the first one absent, naming its resource ID.
    */
   @NonNull
   public static ActivityAccessPointDetailBinding bind(@NonNull View view) {
      // missingId is set to each ID just before that ID is looked up, so when a lookup returns
      // null the fall-through below reports exactly that ID; for example, with no rssiView the
      // chain unwinds with missingId equal to R.id.rssiView.
      int missingId = R.id.actionBar;
      // The search covers only the children of view and their subtrees, so an ID carried by the
      // root itself is not found.
      View actionBarView = Utils.findChildViewById(view, R.id.actionBar);
      if (actionBarView != null) {
         // Each sub-binding is made as soon as its view is found, so it runs before any later
         // lookup.
         ActionBarBinding2 actionBar = ActionBarBinding2.bind(actionBarView);
         missingId = R.id.channelInterferenceView;
         // The lookups follow the constructor's parameter order, and that order decides which ID
         // is named when several views are absent: the first absent one in this order.
         View channelInterferenceViewView = Utils.findChildViewById(view, R.id.channelInterferenceView);
         if (channelInterferenceViewView != null) {
            DetailRowBinding channelInterferenceView = DetailRowBinding.bind(channelInterferenceViewView);
            missingId = R.id.channelView;
            View channelViewView = Utils.findChildViewById(view, R.id.channelView);
            if (channelViewView != null) {
               DetailRowBinding channelView = DetailRowBinding.bind(channelViewView);
               missingId = R.id.dataRatesView;
               View dataRatesViewView = Utils.findChildViewById(view, R.id.dataRatesView);
               if (dataRatesViewView != null) {
                  DetailRowBinding dataRatesView = DetailRowBinding.bind(dataRatesViewView);
                  missingId = R.id.generationView;
                  View generationViewView = Utils.findChildViewById(view, R.id.generationView);
                  if (generationViewView != null) {
                     DetailRowBinding generationView = DetailRowBinding.bind(generationViewView);
                     missingId = R.id.graph;
                     // The cast is applied on lookup, so a view of another class under this ID
                     // throws ClassCastException instead of the missing-view error; a null result
                     // passes the cast and reaches the check.
                     RssiGraphView graph = (RssiGraphView)Utils.findChildViewById(view, R.id.graph);
                     if (graph != null) {
                        missingId = R.id.mainScrollView;
                        NestedScrollView mainScrollView = (NestedScrollView)Utils.findChildViewById(view, R.id.mainScrollView);
                        if (mainScrollView != null) {
                           missingId = R.id.nameView;
                           View nameViewView = Utils.findChildViewById(view, R.id.nameView);
                           if (nameViewView != null) {
                              DetailRowBinding nameView = DetailRowBinding.bind(nameViewView);
                              missingId = R.id.rssiView;
                              View rssiViewView = Utils.findChildViewById(view, R.id.rssiView);
                              if (rssiViewView != null) {
                                 DetailRowBinding rssiView = DetailRowBinding.bind(rssiViewView);
                                 missingId = R.id.snrView;
                                 View snrViewView = Utils.findChildViewById(view, R.id.snrView);
                                 if (snrViewView != null) {
                                    DetailRowBinding snrView = DetailRowBinding.bind(snrViewView);
                                    missingId = R.id.spatialStreamsView;
                                    View spatialStreamsViewView = Utils.findChildViewById(view, R.id.spatialStreamsView);
                                    if (spatialStreamsViewView != null) {
                                       DetailRowBinding spatialStreamsView = DetailRowBinding.bind(spatialStreamsViewView);
                                       missingId = R.id.ssidListHeaderLayout;
                                       // As with the graph and the scroll view, the cast happens
                                       // before the null check.
                                       CollapsibleListHeaderLayout ssidListHeaderLayout = (CollapsibleListHeaderLayout)Utils.findChildViewById(view, R.id.ssidListHeaderLayout);
                                       if (ssidListHeaderLayout != null) {
                                          missingId = R.id.utilizationView;
                                          View utilizationViewView = Utils.findChildViewById(view, R.id.utilizationView);
                                          if (utilizationViewView != null) {
                                             DetailRowBinding utilizationView = DetailRowBinding.bind(utilizationViewView);
                                             missingId = R.id.vendorView;
                                             View vendorViewView = Utils.findChildViewById(view, R.id.vendorView);
                                             if (vendorViewView != null) {
                                                // This is the last of the fifteen constructor
                                                // arguments; construction is reached only when every
                                                // lookup above succeeded.
                                                DetailRowBinding vendorView = DetailRowBinding.bind(vendorViewView);
                                                // The root is cast last, so a root of another type throws ClassCastException here.
                                                return new ActivityAccessPointDetailBinding((ConstraintLayout)view, actionBar, channelInterferenceView, channelView, dataRatesView, generationView, graph, mainScrollView, nameView, rssiView, snrView, spatialStreamsView, ssidListHeaderLayout, utilizationView, vendorView);
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; getResourceName gives the full
      // package:type/entry name of missingId, and it throws Resources.NotFoundException if the ID
      // has no resource.
      String resourceName = view.getResources().getResourceName(missingId);
      // Uses the same exception type and message form as ActionBarBinding.bind, so both bindings
      // fail alike.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
