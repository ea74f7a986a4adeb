package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The main screen's state views in the form the connection state handler reads them; the same
 * fields as app.databinding.MainViewBinding.
 */
public class MainViewBinding extends app.databinding.MainViewBinding {
   public MainViewBinding(@NonNull View dropdownMenu, @NonNull ImageView usbIcon, @NonNull View actionButton, @NonNull TextView networkName) {
      super(dropdownMenu, usbIcon, actionButton, networkName);
   }
}
