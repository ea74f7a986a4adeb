/*
 * Holds the connectivity screen's views as final fields. Three of them are exposed twice: the ping
 * graph and both view flippers. The constructor assigns each argument to its own field and then
 * copies three of them into the alias fields. The two names in each pair always refer to the same
 * object.
 */
package binding;

import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;
import com.sellenia.analyzer.graph.legacy.PingGraphView;

/**
 * Views of the connectivity screen.
 */
public final class ConnectivityBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ActionBarBinding2 actionBar;
   @NonNull
   public final AccessPointRowBinding currentAp;
   /**
    * Same object as pingGraph.
    */
   @NonNull
   public final PingGraphView graph;
   @NonNull
   public final NestedScrollView mainScrollView;
   @NonNull
   public final CollapsibleListHeaderLayout roamingCandidateLayout;
   @NonNull
   public final RecyclerView roamingCandidatesRecyclerView;
   @NonNull
   public final CollapsibleListHeaderLayout roamingHistoryLayout;
   @NonNull
   public final RecyclerView roamingHistoryRecyclerView;
   /**
    * Same object as apSwitcher.
    */
   @NonNull
   public final ViewFlipper vfroamingCandidates;
   /**
    * Same object as roamingSwitcher.
    */
   @NonNull
   public final ViewFlipper vfroamingHistory;
   /** The same views under the other names the callers use. */
   @NonNull
   public final PingGraphView pingGraph;
   /**
    * Holds the vfroamingCandidates flipper, not a separate view.
    */
   @NonNull
   public final ViewFlipper apSwitcher;
   /**
    * Holds the vfroamingHistory flipper.
    */
   @NonNull
   public final ViewFlipper roamingSwitcher;

   public ConnectivityBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding2 actionBar, @NonNull AccessPointRowBinding currentAp, @NonNull PingGraphView graph, @NonNull NestedScrollView mainScrollView, @NonNull CollapsibleListHeaderLayout roamingCandidateLayout, @NonNull RecyclerView roamingCandidatesRecyclerView, @NonNull CollapsibleListHeaderLayout roamingHistoryLayout, @NonNull RecyclerView roamingHistoryRecyclerView, @NonNull ViewFlipper vfroamingCandidates, @NonNull ViewFlipper vfroamingHistory) {
      this.root = root;
      this.actionBar = actionBar;
      this.currentAp = currentAp;
      this.graph = graph;
      this.mainScrollView = mainScrollView;
      this.roamingCandidateLayout = roamingCandidateLayout;
      this.roamingCandidatesRecyclerView = roamingCandidatesRecyclerView;
      this.roamingHistoryLayout = roamingHistoryLayout;
      this.roamingHistoryRecyclerView = roamingHistoryRecyclerView;
      this.vfroamingCandidates = vfroamingCandidates;
      this.vfroamingHistory = vfroamingHistory;
      // The alias assignments come last and reuse the arguments. Each pair therefore stays
      // identical for the life of the binding, since all fields are final.
      this.pingGraph = graph;
      this.apSwitcher = vfroamingCandidates;
      this.roamingSwitcher = vfroamingHistory;
   }
}
