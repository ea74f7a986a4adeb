/*
 * Holds the main screen's views. Four of them are passed to MainViewBinding, and the rest are kept
 * as this class's own final fields. In the code shown, the binding is built only through its
 * constructor, and nothing here looks up views.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.MainViewBinding;

/**
 * Views of the main screen. As a MainViewBinding it also names the views the state consumers
 * update: dropdownMenu, usbIcon (the device button), actionButton (the spectrum button) and
 * networkName and statusText (the selected network's name).
 */
public final class ActivityBinding extends MainViewBinding {
   @NonNull
   public final LinearLayoutCompat root;
   @NonNull
   public final ImageButton account;
   @NonNull
   public final TextView profileName;
   @NonNull
   public final ConstraintLayout requirementProfile;
   @NonNull
   public final RecyclerView rvMainCards;
   @NonNull
   public final ConstraintLayout selectedNetworkCard;
   @NonNull
   public final TextView selectedNetworkSsid;
   @NonNull
   public final ImageButton sidekick;
   @NonNull
   public final LinearLayout spectrumButton;

   /**
    * The super call takes dropdownMenu, sidekick, spectrumButton and selectedNetworkSsid in that
    * order. Swapping them would put the wrong view behind a consumer's update.
    */
   public ActivityBinding(@NonNull LinearLayoutCompat root, @NonNull ImageButton account, @NonNull ImageView dropdownMenu, @NonNull TextView profileName, @NonNull ConstraintLayout requirementProfile, @NonNull RecyclerView rvMainCards, @NonNull ConstraintLayout selectedNetworkCard, @NonNull TextView selectedNetworkSsid, @NonNull ImageButton sidekick, @NonNull LinearLayout spectrumButton) {
      // dropdownMenu is kept only by the superclass and has no field here. sidekick,
      // spectrumButton and selectedNetworkSsid are reachable both ways.
      super(dropdownMenu, sidekick, spectrumButton, selectedNetworkSsid);
      this.root = root;
      this.account = account;
      this.profileName = profileName;
      this.requirementProfile = requirementProfile;
      this.rvMainCards = rvMainCards;
      this.selectedNetworkCard = selectedNetworkCard;
      this.selectedNetworkSsid = selectedNetworkSsid;
      this.sidekick = sidekick;
      this.spectrumButton = spectrumButton;
   }
}
