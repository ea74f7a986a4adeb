/*
 * Binds Radio items to rows on the interference detail screen, with InterferenceDiffCallback
 * comparing old and new items. e fills a row with the AP name, the SSID or a count of SSIDs, a
 * lock icon when security is NONE, channel text, and SNR and RSSI values shifted by
 * frequencyOffset. f inflates the single row layout into a holder that keeps its binding.
 * SelectedApmConsumer sets frequencyOffset before it passes in a new radio list.
 */
package interference.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import binding.AccessPointItemBinding;
import com.sellenia.analyzer.R;
import com.sellenia.analyzer.interference.InterferenceDetailActivity;
import com.sellenia.ess.model.AccessPointMeasurement;
import app.dynamite.AppDatabases;
import app.model.Radio;
import util.HashCombiner;

import java.util.List;

public final class InterferenceDetailAdapter extends v_2 {
    /**
     * Added to both the SNR and the RSSI shown in each row; 0 leaves the readings unchanged.
     */
    public int frequencyOffset;
    /**
     * The detail activity, used here to load string resources.
     */
    public final Context context;

    public final class AccessPointViewHolder extends RecyclerView.a0_2 {
        public final AccessPointItemBinding binding;

        public AccessPointViewHolder(AccessPointItemBinding binding) {
            // The holder's item view is the binding's root layout.
            super((LinearLayoutCompat) binding.rootView);
            this.binding = binding;
        }
    }

    public InterferenceDetailAdapter(InterferenceDetailActivity interferenceDetailActivity) {
        super(new InterferenceDiffCallback());
        this.context = interferenceDetailActivity;
    }

    @Override
    public final void e(RecyclerView.a0_2 holder, int position) {
        AccessPointViewHolder viewHolder = (AccessPointViewHolder) holder;
        Object item = h(position);
        we.o_2.e(item, "getItem(position)");
        Radio radio = (Radio) item;
        int offset = this.frequencyOffset;
        String channelDescription = radio.primaryApm.channel2.getLabel();
        we.o_2.e(channelDescription, "radio.primaryApm.channelObject.describe()");
        // The first piece of split becomes the channel text, and a second piece, if present,
        // becomes bracketed band text.
        List split = df.n_2.p1(channelDescription, new String[]{"@"});
        ((TextView) viewHolder.binding.apNameView).setText(radio.apName);
        TextView ssidView = (TextView) viewHolder.binding.ssidView;
        we.o_2.e(ssidView, "itemAccessPointBinding.ssid");
        ssidView.setVisibility(0);
        TextView textView = (TextView) viewHolder.binding.ssidView;
        String ssid;
        // When apms has more than one entry, the row shows their count instead of a single SSID.
        if (radio.apms.size() > 1) {
            ssid = this.context.getString(R.string.broadcasting_ssids_s, String.valueOf(radio.apms.size()));
        } else {
            ssid = radio.primaryApm.getSsid();
            String bssid = radio.primaryApm.bssid;
            // An empty SSID is replaced by "[Hidden]-" combined with the BSSID; a null SSID is
            // passed through unchanged.
            if (ssid != null && ssid.length() == 0) {
                ssid = HashCombiner.concat("[Hidden]-", bssid);
            }
        }
        textView.setText(ssid);
        // SNR gets the offset and is floored at 0, while RSSI gets the offset without a floor.
        // Example: with offset 5, an SNR of -8 shows 0 and an RSSI of -70 shows -65.
        ImageView imageView = (ImageView) viewHolder.binding.lockImageView;
        we.o_2.e(imageView, "itemAccessPointBinding.lockImage");
        // The lock image is VISIBLE only when security is NONE and GONE otherwise.
        imageView.setVisibility(radio.primaryApm.getSecurity() == AccessPointMeasurement.SecurityEnum.NONE ? 0 : 8);
        ((TextView) viewHolder.binding.channelView).setText((CharSequence) split.get(0));
        ((TextView) viewHolder.binding.channelBandView).setText(split.size() > 1 ? HashCombiner.format(new Object[]{split.get(1)}, 1, "(%s)", "format(format, *args)") : "");
        ((TextView) viewHolder.binding.signalNoiseRatioView).setText(String.valueOf(Math.max(0, radio.getSnr() + offset)));
        ((TextView) viewHolder.binding.signalStrengthView).setText(String.valueOf(radio.primaryApm.rssi + offset));
        // The arrow is always GONE on this screen.
        ImageView arrowImage = (ImageView) viewHolder.binding.arrowImageView;
        we.o_2.e(arrowImage, "itemAccessPointBinding.arrowImage");
        arrowImage.setVisibility(8);
        ((TextView) viewHolder.binding.channelBandView).setText(this.context.getString(R.string.channel_item_frequency, radio.primaryApm.channel2.frequency));
        // After its text is replaced with the channel frequency string, the band view is forced
        // VISIBLE.
        TextView channelBand = (TextView) viewHolder.binding.channelBandView;
        we.o_2.e(channelBand, "itemAccessPointBinding.channelBand");
        channelBand.setVisibility(0);
    }

    @Override
    public final RecyclerView.a0_2 f(RecyclerView parent) {
        we.o_2.f(parent, "parent");
        AccessPointItemBinding inflate = AccessPointItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new AccessPointViewHolder(inflate);
    }
}
