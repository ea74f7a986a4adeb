/*
 * Holds the views of the user profile screen as final references: the account icon, names and
 * email, the licence fields, the EULA and policy entries, the scroll view and the sign-out button.
 */
package binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.e0_2;

/**
 * Views of the user profile screen.
 */
public final class UserProfileBinding {
   @NonNull
   public final RelativeLayout root;
   @NonNull
   public final ImageView accountIcon;
   /**
    * This is a nested binding for the action bar, not a View, so the action bar's own views are
    * reached through it.
    */
   @NonNull
   public final ActionBarBinding actionBar;
   @NonNull
   public final e0_2 appVersion;
   @NonNull
   public final TextView companyName;
   @NonNull
   public final TextView email;
   /**
    * The EULA and policy entries are TextViews, not Buttons, unlike signOutButton.
    */
   @NonNull
   public final TextView eulaButton;
   @NonNull
   public final e0_2 licenseExpiryDate;
   @NonNull
   public final e0_2 licenseKey;
   @NonNull
   public final e0_2 licenseStatus;
   @NonNull
   public final TextView policyButton;
   @NonNull
   public final ScrollView scrollView;
   @NonNull
   public final Button signOutButton;
   @NonNull
   public final LinearLayout userDetailsContainer;
   @NonNull
   public final TextView userName;

   /**
    * Takes fifteen references in the same order as the fields, with root first and the rest
    * alphabetical, and stores each one unchanged. Swapping two arguments of the same type, such as
    * email and userName, still compiles but binds the wrong view.
    */
   public UserProfileBinding(@NonNull RelativeLayout root, @NonNull ImageView accountIcon, @NonNull ActionBarBinding actionBar, @NonNull e0_2 appVersion, @NonNull TextView companyName, @NonNull TextView email, @NonNull TextView eulaButton, @NonNull e0_2 licenseExpiryDate, @NonNull e0_2 licenseKey, @NonNull e0_2 licenseStatus, @NonNull TextView policyButton, @NonNull ScrollView scrollView, @NonNull Button signOutButton, @NonNull LinearLayout userDetailsContainer, @NonNull TextView userName) {
      this.root = root;
      this.accountIcon = accountIcon;
      this.actionBar = actionBar;
      this.appVersion = appVersion;
      this.companyName = companyName;
      this.email = email;
      this.eulaButton = eulaButton;
      this.licenseExpiryDate = licenseExpiryDate;
      this.licenseKey = licenseKey;
      this.licenseStatus = licenseStatus;
      this.policyButton = policyButton;
      this.scrollView = scrollView;
      this.signOutButton = signOutButton;
      this.userDetailsContainer = userDetailsContainer;
      this.userName = userName;
   }
}
