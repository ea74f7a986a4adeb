package binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.ap.graph.AccessPointGraphView;
import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;

/**
 * Views of the access point list screen.
 */
public final class ActivityAccessPointBinding {
   @NonNull
   public final ConstraintLayout root;
   /**
    * The action bar of this screen has image buttons, so its binding is kept in the form whose
    * back and close buttons are typed ImageButton.
    */
   @NonNull
   public final ActionBarBinding2 actionBar;
   @NonNull
   public final RecyclerView associatedNetworkRecyclerView;
   @NonNull
   public final CollapsibleListHeaderLayout currentApListHeader;
   @NonNull
   public final AccessPointGraphView graph;
   @NonNull
   public final NestedScrollView listScrollView;
   @NonNull
   public final CollapsibleListHeaderLayout otherApListHeader;
   @NonNull
   public final RecyclerView otherNetworkRecyclerView;
   /** The band selector, under both names the callers use. */
   @NonNull
   public final DetailRowBinding viewBandSelector;
   @NonNull
   public final DetailRowBinding bandSelector;

   public ActivityAccessPointBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding actionBar, @NonNull RecyclerView associatedNetworkRecyclerView, @NonNull CollapsibleListHeaderLayout currentApListHeader, @NonNull AccessPointGraphView graph, @NonNull NestedScrollView listScrollView, @NonNull CollapsibleListHeaderLayout otherApListHeader, @NonNull RecyclerView otherNetworkRecyclerView, @NonNull DetailRowBinding viewBandSelector) {
      this.root = root;
      // The casts fail with ClassCastException if the action bar layout has no image buttons.
      this.actionBar = new ActionBarBinding2((ImageButton)actionBar.backButton, (ImageButton)actionBar.closeButton, (TextView)actionBar.title);
      this.associatedNetworkRecyclerView = associatedNetworkRecyclerView;
      this.currentApListHeader = currentApListHeader;
      this.graph = graph;
      this.listScrollView = listScrollView;
      this.otherApListHeader = otherApListHeader;
      this.otherNetworkRecyclerView = otherNetworkRecyclerView;
      this.viewBandSelector = viewBandSelector;
      this.bandSelector = viewBandSelector;
   }
}
