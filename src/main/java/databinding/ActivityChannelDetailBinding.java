/*
 * Holds the channel detail screen's views as final fields set once in the constructor. Besides
 * plain views, it nests bindings: the action bar, two ListInnerHeaderBinding column titles and
 * four DetailRowBinding rows. The own network's list pairs associatedNetworkRecyclerView with
 * currentApListHeader and currentApInnerHeader. The other networks' list pairs
 * otherNetworkRecyclerView with otherApListHeader and otherApInnerHeader.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;
import com.sellenia.analyzer.graph.legacy.UtilizationGraphView;

import binding.DetailRowBinding;

/**
 * Views of the channel detail screen.
 */
public final class ActivityChannelDetailBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ActionBarBinding actionBar;
   @NonNull
   public final RecyclerView associatedNetworkRecyclerView;
   /**
    * ConnectionConnectedConsumer sets this title to the SSID the phone is connected to.
    */
   @NonNull
   public final ListInnerHeaderBinding currentApInnerHeader;
   /**
    * Observes the adapter of the own network's list once setUpAdapters creates it.
    */
   @NonNull
   public final CollapsibleListHeaderLayout currentApListHeader;
   @NonNull
   public final UtilizationGraphView graph;
   @NonNull
   public final Guideline guideline;
   @NonNull
   public final NestedScrollView mainScrollView;
   @NonNull
   public final DetailRowBinding noiseView;
   @NonNull
   public final ListInnerHeaderBinding otherApInnerHeader;
   @NonNull
   public final CollapsibleListHeaderLayout otherApListHeader;
   @NonNull
   public final RecyclerView otherNetworkRecyclerView;
   @NonNull
   public final DetailRowBinding radioView;
   @NonNull
   public final DetailRowBinding ssidView;
   @NonNull
   public final DetailRowBinding utilizationView;

   /**
    * Arguments are stored as given with no check, so each one must be the view for its own role.
    */
   public ActivityChannelDetailBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding actionBar, @NonNull RecyclerView associatedNetworkRecyclerView, @NonNull ListInnerHeaderBinding currentApInnerHeader, @NonNull CollapsibleListHeaderLayout currentApListHeader, @NonNull UtilizationGraphView graph, @NonNull Guideline guideline, @NonNull NestedScrollView mainScrollView, @NonNull DetailRowBinding noiseView, @NonNull ListInnerHeaderBinding otherApInnerHeader, @NonNull CollapsibleListHeaderLayout otherApListHeader, @NonNull RecyclerView otherNetworkRecyclerView, @NonNull DetailRowBinding radioView, @NonNull DetailRowBinding ssidView, @NonNull DetailRowBinding utilizationView) {
      this.root = root;
      this.actionBar = actionBar;
      this.associatedNetworkRecyclerView = associatedNetworkRecyclerView;
      this.currentApInnerHeader = currentApInnerHeader;
      this.currentApListHeader = currentApListHeader;
      this.graph = graph;
      this.guideline = guideline;
      this.mainScrollView = mainScrollView;
      this.noiseView = noiseView;
      this.otherApInnerHeader = otherApInnerHeader;
      this.otherApListHeader = otherApListHeader;
      this.otherNetworkRecyclerView = otherNetworkRecyclerView;
      this.radioView = radioView;
      this.ssidView = ssidView;
      this.utilizationView = utilizationView;
   }
}
