package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The views of the main screen that follow the device and network state, under the names the
 * state consumers use. databinding.ActivityBinding, the binding of the main screen, extends it.
 */
public class MainViewBinding {
   /** Opens the requirement profile menu. */
   @NonNull
   public final View dropdownMenu;
   /** Shows whether the USB device is connected. */
   @NonNull
   public final ImageView usbIcon;
   /** The spectrum button, usable only with the device connected. */
   @NonNull
   public final View actionButton;
   /** The selected network's name, and the hint shown while there is none; one view. */
   @NonNull
   public final TextView networkName;
   @NonNull
   public final TextView statusText;

   public MainViewBinding(@NonNull View dropdownMenu, @NonNull ImageView usbIcon, @NonNull View actionButton, @NonNull TextView networkName) {
      this.dropdownMenu = dropdownMenu;
      this.usbIcon = usbIcon;
      this.actionButton = actionButton;
      this.networkName = networkName;
      this.statusText = networkName;
   }
}
