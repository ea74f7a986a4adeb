package q;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of one SSID row of an access point: first is the BSSID, second the
 * security and third the SSID.
 */
public final class ProfileItemBinding {
   public final LinearLayout root;
   public final TextView first;
   public final TextView second;
   public final TextView third;

   public ProfileItemBinding(@NonNull LinearLayout root, @NonNull TextView bssid, @NonNull TextView security, @NonNull TextView ssid) {
      this.root = root;
      this.first = bssid;
      this.second = security;
      this.third = ssid;
   }
}
