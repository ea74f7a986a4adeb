package binding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;

/**
 * The impacted access point list of the interferer detail screen: the header that counts the
 * adapter's items and the list itself. ActivityInterferenceDetailBinding extends it, so the
 * screen's binding can be read in this form.
 */
public class InterferenceDetailBinding {
   @NonNull
   public final CollapsibleListHeaderLayout adapterHost;
   @NonNull
   public final RecyclerView interfererList;

   public InterferenceDetailBinding(@NonNull CollapsibleListHeaderLayout adapterHost, @NonNull RecyclerView interfererList) {
      this.adapterHost = adapterHost;
      this.interfererList = interfererList;
   }
}
