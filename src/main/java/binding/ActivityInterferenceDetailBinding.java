/*
 * Holds the views of the interferer detail screen. The constructor first hands the impacted access
 * point header and list to the InterferenceDetailBinding superclass, then stores every view in
 * this class's own fields. The header and list are therefore reachable under two pairs of names on
 * the same objects. The detail values are held as ActivityRequirementProfileListBinding instances.
 * Each one exposes whatever that class's constructor filled and leaves its other fields null.
 */
package binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;

/**
 * Views of the interferer detail screen. The impacted access point header and list are also
 * reachable as adapterHost and interfererList.
 */
public final class ActivityInterferenceDetailBinding extends InterferenceDetailBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final ActionBarBinding2 actionBar;
   /**
    * This field and the other six of type ActivityRequirementProfileListBinding get their layout
    * from whoever builds them. Which of that class's fields are non-null depends on the
    * constructor used there.
    */
   @NonNull
   public final ActivityRequirementProfileListBinding bandView;
   @NonNull
   public final ActivityRequirementProfileListBinding dutyView;
   @NonNull
   public final ActivityRequirementProfileListBinding impactedApListHeader;
   @NonNull
   public final RecyclerView impactedAps;
   @NonNull
   public final CollapsibleListHeaderLayout impactedApsHeader;
   @NonNull
   public final ActivityRequirementProfileListBinding impactedChannelsView;
   @NonNull
   public final ImageView interfererLogo;
   @NonNull
   public final ActivityRequirementProfileListBinding lastDetectedView;
   @NonNull
   public final ActivityRequirementProfileListBinding powerView;
   @NonNull
   public final ActivityRequirementProfileListBinding severityView;
   @NonNull
   public final ActivityRequirementProfileListBinding statusView;

   public ActivityInterferenceDetailBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding2 actionBar, @NonNull ActivityRequirementProfileListBinding bandView, @NonNull ActivityRequirementProfileListBinding dutyView, @NonNull ActivityRequirementProfileListBinding impactedApListHeader, @NonNull RecyclerView impactedAps, @NonNull CollapsibleListHeaderLayout impactedApsHeader, @NonNull ActivityRequirementProfileListBinding impactedChannelsView, @NonNull ImageView interfererLogo, @NonNull ActivityRequirementProfileListBinding lastDetectedView, @NonNull ActivityRequirementProfileListBinding powerView, @NonNull ActivityRequirementProfileListBinding severityView, @NonNull ActivityRequirementProfileListBinding statusView) {
      // Must be the first statement. It makes adapterHost the same object as impactedApsHeader and
      // interfererList the same object as impactedAps.
      super(impactedApsHeader, impactedAps);
      this.root = root;
      this.actionBar = actionBar;
      this.bandView = bandView;
      this.dutyView = dutyView;
      this.impactedApListHeader = impactedApListHeader;
      // Same RecyclerView as the inherited interfererList field.
      this.impactedAps = impactedAps;
      this.impactedApsHeader = impactedApsHeader;
      this.impactedChannelsView = impactedChannelsView;
      this.interfererLogo = interfererLogo;
      this.lastDetectedView = lastDetectedView;
      this.powerView = powerView;
      this.severityView = severityView;
      this.statusView = statusView;
   }
}
