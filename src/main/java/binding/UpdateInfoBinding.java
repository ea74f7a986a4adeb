/*
 * Holds the views of the firmware update panel as final references stored once by the constructor:
 * a root layout, a button, header, title and footer texts, and a FirmwareStatusView.
 */
package binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sellenia.analyzer.base.view.FirmwareStatusView;

/**
 * Views of the firmware update panel.
 */
public final class UpdateInfoBinding {
   @NonNull
   public final LinearLayoutCompat root;
   @NonNull
   public final Button button;
   @NonNull
   public final TextView footer;
   @NonNull
   public final TextView header;
   @NonNull
   public final FirmwareStatusView statusView;
   @NonNull
   public final TextView title;

   /**
    * After root, the parameters follow the alphabetical order of the field names, so callers must
    * pass the arguments in that order.
    */
   public UpdateInfoBinding(@NonNull LinearLayoutCompat root, @NonNull Button button, @NonNull TextView footer, @NonNull TextView header, @NonNull FirmwareStatusView statusView, @NonNull TextView title) {
      this.root = root;
      this.button = button;
      this.footer = footer;
      this.header = header;
      this.statusView = statusView;
      this.title = title;
   }
}
