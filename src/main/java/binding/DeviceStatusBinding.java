/*
 * Holds the device status screen's views as final fields, including the nested ActionBarBinding
 * and UpdateInfoBinding. The constructor stores each argument once, then copies four of them into
 * alias fields. As a result, offsetToggle, updateInfoView, flipper and refreshIcon refer to the
 * same objects as toggleOffset, updateInfo, viewFlipper and rebootingImageView. No call order
 * applies beyond construction.
 */
package binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of the device status screen.
 */
public final class DeviceStatusBinding {
   @NonNull
   public final RelativeLayout root;
   /**
    * An ActionBarBinding, not the ActionBarBinding2 used by the connectivity and list screens.
    */
   @NonNull
   public final ActionBarBinding actionBar;
   @NonNull
   public final ImageView batteryChargingIcon;
   @NonNull
   public final TextView batteryLevel;
   @NonNull
   public final ProgressBar batteryProgress;
   @NonNull
   public final ConstraintLayout deviceInfoView;
   /**
    * Same object as refreshIcon.
    */
   @NonNull
   public final ImageView rebootingImageView;
   @NonNull
   public final LinearLayoutCompat rebootingView;
   @NonNull
   public final TextView serial;
   @NonNull
   public final TextView storageInfo;
   @NonNull
   public final ProgressBar storageProgress;
   /**
    * Same object as offsetToggle.
    */
   @NonNull
   public final SwitchMaterial toggleOffset;
   @NonNull
   public final UpdateInfoBinding updateInfo;
   /**
    * A text view typed AppCompatTextView. It and the next field are stored as given, with nothing
    * tying them together here.
    */
   @NonNull
   public final AppCompatTextView usingSidekick1Btn;
   @NonNull
   public final AppCompatTextView usingSidekick2Btn;
   @NonNull
   public final ViewFlipper viewFlipper;
   /** The same views under the other names the callers use. */
   @NonNull
   public final SwitchMaterial offsetToggle;
   @NonNull
   public final UpdateInfoBinding updateInfoView;
   @NonNull
   public final ViewFlipper flipper;
   /**
    * Holds rebootingImageView, so a change made through refreshIcon shows in the rebooting view's
    * image.
    */
   @NonNull
   public final ImageView refreshIcon;

   /**
    * Sixteen arguments, several sharing a type: two ProgressBars, two ImageViews and two
    * AppCompatTextViews. A swapped pair still compiles, so keep the order matching the fields.
    */
   public DeviceStatusBinding(@NonNull RelativeLayout root, @NonNull ActionBarBinding actionBar, @NonNull ImageView batteryChargingIcon, @NonNull TextView batteryLevel, @NonNull ProgressBar batteryProgress, @NonNull ConstraintLayout deviceInfoView, @NonNull ImageView rebootingImageView, @NonNull LinearLayoutCompat rebootingView, @NonNull TextView serial, @NonNull TextView storageInfo, @NonNull ProgressBar storageProgress, @NonNull SwitchMaterial toggleOffset, @NonNull UpdateInfoBinding updateInfo, @NonNull AppCompatTextView usingSidekick1Btn, @NonNull AppCompatTextView usingSidekick2Btn, @NonNull ViewFlipper viewFlipper) {
      this.root = root;
      this.actionBar = actionBar;
      this.batteryChargingIcon = batteryChargingIcon;
      this.batteryLevel = batteryLevel;
      this.batteryProgress = batteryProgress;
      this.deviceInfoView = deviceInfoView;
      this.rebootingImageView = rebootingImageView;
      this.rebootingView = rebootingView;
      this.serial = serial;
      this.storageInfo = storageInfo;
      this.storageProgress = storageProgress;
      this.toggleOffset = toggleOffset;
      this.updateInfo = updateInfo;
      this.usingSidekick1Btn = usingSidekick1Btn;
      this.usingSidekick2Btn = usingSidekick2Btn;
      this.viewFlipper = viewFlipper;
      // The aliases are assigned after the primary fields from the same arguments, so each pair is
      // identical.
      this.offsetToggle = toggleOffset;
      this.updateInfoView = updateInfo;
      this.flipper = viewFlipper;
      this.refreshIcon = rebootingImageView;
   }
}
