/*
 * Holds the view references for three screens in one final class: the channel list, the interferer
 * list and the requirement profile. Each of the three constructors assigns its own screen's views
 * and sets every other field to null, so the constructor that built an instance decides which
 * fields a caller may read. Nothing checks for null at runtime, because @NonNull is only an
 * annotation. Reading a field from another screen gives null and fails only when it is used. Some
 * fields hold the same object under two names: viewBandSelector and bandSelector, and root and
 * rootLayout on the profile screen.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;
import com.sellenia.analyzer.channel.graph.ChannelUtilizationGraphView;
import com.sellenia.analyzer.interference.graph.InterfererGraphView;

/**
 * Views of three screens: the channel list, the interferer list and the requirement profile.
 * Each constructor fills the fields of its screen; the others stay null. actionBar holds an
 * ActionBarBinding2 on the two list screens and an ActionBarBinding on the profile screen.
 */
public final class ActivityBinding {
   /** The root view, on every screen. */
   public final View root;
   /**
    * Typed Object because the list constructors store an ActionBarBinding2 and the profile
    * constructor stores an ActionBarBinding. Callers must cast to the type matching the
    * constructor that built this instance. A cast to the other type throws ClassCastException.
    */
   public final Object actionBar;
   /** Band selector, on both list screens. */
   public final DetailRowBinding viewBandSelector;
   /**
    * The same DetailRowBinding object as viewBandSelector on both list screens, and null on the
    * profile screen. A change made through either name reaches the same binding.
    */
   public final DetailRowBinding bandSelector;
   /** Channel list. */
   public final RecyclerView listView;
   /**
    * Filled only by the channel list constructor, as are the other fields down to
    * otherChannelListHeader.
    */
   public final HeaderBinding channelListHeader;
   /**
    * Holds the combinedChannelStatisticsRecyclerView argument. The associated list goes to
    * listView instead.
    */
   public final RecyclerView otherList;
   /**
    * Holds a ChannelUtilizationGraphView and is set only on the channel list screen. The
    * interferer screen stores its InterfererGraphView in graphView, so only one of the two graph
    * fields is non-null per instance.
    */
   public final ChannelUtilizationGraphView graph;
   public final NestedScrollView listScrollView;
   /**
    * Holds the myNetworkSsidHeaderLayout argument of the channel list constructor.
    */
   public final CollapsibleListHeaderLayout channelHeader;
   /**
    * Holds the otherChannelHeaderLayout argument of the channel list constructor.
    */
   public final CollapsibleListHeaderLayout otherHeader;
   public final HeaderBinding otherChannelListHeader;
   /** Interferer list. */
   public final CollapsibleListHeaderLayout activeInterferersHeader;
   /**
    * Filled only by the interferer list constructor, as are the other fields down to viewFlipper.
    */
   public final HeaderBinding activeInterferersListHeader;
   public final MaterialButton btnClear;
   /**
    * Holds the interferer constructor's graph argument. That constructor leaves the graph field
    * null, because the two screens use different graph view types.
    */
   public final InterfererGraphView graphView;
   public final Guideline guideline;
   public final CollapsibleListHeaderLayout inactiveInterferersHeader;
   public final HeaderBinding inactiveInterferersListHeader;
   public final NestedScrollView interferersView;
   public final RecyclerView rvActiveInterferers;
   public final RecyclerView rvInactiveInterferers;
   /**
    * A FragmentUpdateRequirementProfileBinding that is held as a nested binding, not as a plain
    * view.
    */
   public final FragmentUpdateRequirementProfileBinding updateInfoView;
   public final ViewFlipper viewFlipper;
   /** Requirement profile. */
   public final LinearLayoutCompat rootLayout;
   public final ImageView editableImage;
   public final TextInputEditText profileNameEditText;
   public final TextInputLayout profileNameInputLayout;
   public final ImageView renameImage;
   public final TextView renameText;
   public final LinearLayoutCompat renameView;
   public final ConstraintLayout requirementProfileName;
   public final TextView requirementsHeader;
   public final RecyclerView requirementsRecyclerView;
   public final TextView staticRequirementName;
   public final RecyclerView staticRequirementsRecyclerView;
   public final LinearLayout staticRequirementsView;

   /**
    * Channel list.
    */
   public ActivityBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding2 actionBar, @NonNull RecyclerView associatedChannelStatisticsRecyclerView, @NonNull HeaderBinding channelListHeader, @NonNull RecyclerView combinedChannelStatisticsRecyclerView, @NonNull ChannelUtilizationGraphView graph, @NonNull NestedScrollView listScrollView, @NonNull CollapsibleListHeaderLayout myNetworkSsidHeaderLayout, @NonNull CollapsibleListHeaderLayout otherChannelHeaderLayout, @NonNull HeaderBinding otherChannelListHeader, @NonNull DetailRowBinding viewBandSelector) {
      this.root = root;
      this.actionBar = actionBar;
      this.viewBandSelector = viewBandSelector;
      // Both band selector fields get the same argument, so either name works on this screen.
      this.bandSelector = viewBandSelector;
      // The constructor argument names differ from the field names; this and the next assignments
      // map each argument to the field callers read.
      this.listView = associatedChannelStatisticsRecyclerView;
      this.channelListHeader = channelListHeader;
      this.otherList = combinedChannelStatisticsRecyclerView;
      this.graph = graph;
      this.listScrollView = listScrollView;
      this.channelHeader = myNetworkSsidHeaderLayout;
      this.otherHeader = otherChannelHeaderLayout;
      this.otherChannelListHeader = otherChannelListHeader;
      // Each final field must be assigned exactly once in every constructor, or the class does not
      // compile. The fields of the other two screens are therefore set to null explicitly.
      this.activeInterferersHeader = null;
      this.activeInterferersListHeader = null;
      this.btnClear = null;
      this.graphView = null;
      this.guideline = null;
      this.inactiveInterferersHeader = null;
      this.inactiveInterferersListHeader = null;
      this.interferersView = null;
      this.rvActiveInterferers = null;
      this.rvInactiveInterferers = null;
      this.updateInfoView = null;
      this.viewFlipper = null;
      this.rootLayout = null;
      this.editableImage = null;
      this.profileNameEditText = null;
      this.profileNameInputLayout = null;
      this.renameImage = null;
      this.renameText = null;
      this.renameView = null;
      this.requirementProfileName = null;
      this.requirementsHeader = null;
      this.requirementsRecyclerView = null;
      this.staticRequirementName = null;
      this.staticRequirementsRecyclerView = null;
      this.staticRequirementsView = null;
   }

   /**
    * Interferer list.
    */
   public ActivityBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding2 actionBar, @NonNull CollapsibleListHeaderLayout activeInterferenceHeader, @NonNull HeaderBinding activeInterferersListHeader, @NonNull MaterialButton btnClear, @NonNull InterfererGraphView graph, @NonNull Guideline guideline, @NonNull CollapsibleListHeaderLayout inactiveInterferenceHeader, @NonNull HeaderBinding inactiveInterferersListHeader, @NonNull NestedScrollView interferersView, @NonNull RecyclerView rvActiveInterferers, @NonNull RecyclerView rvInactiveInterferers, @NonNull FragmentUpdateRequirementProfileBinding updateInfoView, @NonNull DetailRowBinding viewBandSelector, @NonNull ViewFlipper viewFlipper) {
      // Mirrors the channel list constructor for root, actionBar and both band selector fields.
      // The difference is which screen's fields receive views rather than null.
      this.root = root;
      this.actionBar = actionBar;
      this.viewBandSelector = viewBandSelector;
      this.bandSelector = viewBandSelector;
      // The channel list fields stay null here, so a caller that treats this instance as the
      // channel screen gets null from listView or graph.
      this.listView = null;
      this.channelListHeader = null;
      this.otherList = null;
      this.graph = null;
      this.listScrollView = null;
      this.channelHeader = null;
      this.otherHeader = null;
      this.otherChannelListHeader = null;
      // The argument is named activeInterferenceHeader but is stored as activeInterferersHeader,
      // and likewise for the inactive header below.
      this.activeInterferersHeader = activeInterferenceHeader;
      this.activeInterferersListHeader = activeInterferersListHeader;
      this.btnClear = btnClear;
      // The graph argument goes to graphView, while the graph field above was set to null.
      this.graphView = graph;
      this.guideline = guideline;
      this.inactiveInterferersHeader = inactiveInterferenceHeader;
      this.inactiveInterferersListHeader = inactiveInterferersListHeader;
      this.interferersView = interferersView;
      this.rvActiveInterferers = rvActiveInterferers;
      this.rvInactiveInterferers = rvInactiveInterferers;
      this.updateInfoView = updateInfoView;
      this.viewFlipper = viewFlipper;
      this.rootLayout = null;
      this.editableImage = null;
      this.profileNameEditText = null;
      this.profileNameInputLayout = null;
      this.renameImage = null;
      this.renameText = null;
      this.renameView = null;
      this.requirementProfileName = null;
      this.requirementsHeader = null;
      this.requirementsRecyclerView = null;
      this.staticRequirementName = null;
      this.staticRequirementsRecyclerView = null;
      this.staticRequirementsView = null;
   }

   /**
    * Requirement profile. The root comes first and again as the twelfth argument.
    */
   public ActivityBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull ActionBarBinding actionBar, @NonNull ImageView editableImage, @NonNull TextInputEditText profileNameEditText, @NonNull TextInputLayout profileNameInputLayout, @NonNull ImageView renameImage, @NonNull TextView renameText, @NonNull LinearLayoutCompat renameView, @NonNull ConstraintLayout requirementProfileName, @NonNull TextView requirementsHeader, @NonNull RecyclerView requirementsRecyclerView, @NonNull LinearLayoutCompat rootView, @NonNull TextView staticRequirementName, @NonNull RecyclerView staticRequirementsRecyclerView, @NonNull LinearLayout staticRequirementsView) {
      // The profile root is stored in both root and rootLayout, so they are the same object on
      // this screen.
      this.root = rootLayout;
      this.actionBar = actionBar;
      // The profile screen has no band selector, so both aliases are null. Code shared with the
      // list screens must check before use.
      this.viewBandSelector = null;
      this.bandSelector = null;
      this.listView = null;
      this.channelListHeader = null;
      this.otherList = null;
      this.graph = null;
      this.listScrollView = null;
      this.channelHeader = null;
      this.otherHeader = null;
      this.otherChannelListHeader = null;
      this.activeInterferersHeader = null;
      this.activeInterferersListHeader = null;
      this.btnClear = null;
      this.graphView = null;
      this.guideline = null;
      this.inactiveInterferersHeader = null;
      this.inactiveInterferersListHeader = null;
      this.interferersView = null;
      this.rvActiveInterferers = null;
      this.rvInactiveInterferers = null;
      this.updateInfoView = null;
      this.viewFlipper = null;
      // Same object as root. This field is the typed access to it.
      this.rootLayout = rootLayout;
      this.editableImage = editableImage;
      this.profileNameEditText = profileNameEditText;
      this.profileNameInputLayout = profileNameInputLayout;
      this.renameImage = renameImage;
      this.renameText = renameText;
      this.renameView = renameView;
      this.requirementProfileName = requirementProfileName;
      this.requirementsHeader = requirementsHeader;
      this.requirementsRecyclerView = requirementsRecyclerView;
      this.staticRequirementName = staticRequirementName;
      this.staticRequirementsRecyclerView = staticRequirementsRecyclerView;
      this.staticRequirementsView = staticRequirementsView;
   }
}
