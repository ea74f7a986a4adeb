/*
 * Fills generated view bindings from one access point. bindDetails serves a list row: it sets bold
 * text on four number columns, shows or hides the selection arrow, colors a swatch by BSSID and
 * fills the text fields. bindSummary fills a channel stats block with the same channel, overlap
 * and utilization values but formats RSSI in dBm. Both add a caller-supplied integer to the
 * primary radio's RSSI before showing it.
 */
package connectivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.sellenia.analyzer.R;

import binding.AccessPointRowBinding;
import binding.ChannelStatsBinding;
import app.model.AccessPoint;
import app.model.Radio;
import app.ui.ColorPalette;
import viewevents.ViewEventsKt;

public final class AccessPointBinder {

    /**
     * The index argument is not a row position; it is added to the RSSI shown. trend controls the
     * bold style, and canSelect controls both the arrow and whether the row accepts clicks.
     */
    public static final void bindDetails(AccessPointRowBinding binding, AccessPoint accessPoint, Context context, int index, boolean trend, boolean canSelect) {
        we.o_2.f(accessPoint, "accessPoint");
        we.o_2.f(context, "context");
        TextView textView = binding.channelView;
        we.o_2.e(textView, "channel");
        ViewEventsKt.setBoldStyle(textView, trend);
        TextView textView2 = binding.overlapsView;
        we.o_2.e(textView2, "overlaps");
        ViewEventsKt.setBoldStyle(textView2, trend);
        TextView textView3 = binding.channelUtilView;
        we.o_2.e(textView3, "channelUtil");
        ViewEventsKt.setBoldStyle(textView3, trend);
        TextView textView4 = binding.rssiView;
        we.o_2.e(textView4, "rssi");
        ViewEventsKt.setBoldStyle(textView4, trend);
        View arrowView = binding.arrowView;
        we.o_2.e(arrowView, "arrowRight");
        // 0 and 8 are View.VISIBLE and View.GONE, so an unselectable row takes no space for the
        // arrow.
        arrowView.setVisibility(canSelect ? 0 : 8);
        binding.rootLayout.setClickable(canSelect);
        View apColorView = binding.apColorView;
        ColorPalette.ColorFactory colorFactory = ColorPalette.colorFactory;
        String bssid = accessPoint.primaryRadio.primaryApmBssid;
        we.o_2.f(bssid, "bssid");
        // The swatch color is looked up from the primary radio's primaryApmBssid through
        // ColorPalette.
        Color color = ColorPalette.ColorFactory.colorFor(colorFactory, bssid);
        apColorView.setBackground(new ColorDrawable(color.toArgb()));
        binding.accessPointNameView.setText(accessPoint.getName());
        binding.channelView.setText(String.valueOf(accessPoint.primaryRadio.primaryApm.channel2.number));
        binding.overlapsView.setText(String.valueOf(accessPoint.overlaps));
        // Utilization is multiplied by 100 before formatting; for example, 0.42 becomes 42.0.
        binding.channelUtilView.setText(context.getString(R.string.channel_utilization_format, Float.valueOf(accessPoint.channelUtil * 100)));
        TextView rssiView = binding.rssiView;
        Radio radio = accessPoint.primaryRadio;
        we.o_2.f(radio, "<this>");
        // Shown as a plain number. For example, an RSSI of -60 with an index of 5 displays "-55".
        rssiView.setText(String.valueOf(radio.primaryApm.rssi + index));
    }

    /**
     * Only text is set here, with no bold, arrow or color changes. The RSSI is passed to
     * rssi_dbm_format; for example, -70 with an rssiLevel of -3 becomes -73.
     */
    public static final void bindSummary(ChannelStatsBinding binding, AccessPoint accessPoint, Context context, int rssiLevel) {
        we.o_2.f(accessPoint, "accessPoint");
        we.o_2.f(context, "context");
        binding.channelView.setText(String.valueOf(accessPoint.primaryRadio.primaryApm.channel2.number));
        binding.overlapsView.setText(String.valueOf(accessPoint.overlaps));
        binding.channelUtilView.setText(context.getString(R.string.channel_utilization_format, Float.valueOf(accessPoint.channelUtil * 100)));
        TextView textView = binding.rssiView;
        Object[] formatArgs = new Object[1];
        Radio radio = accessPoint.primaryRadio;
        we.o_2.f(radio, "<this>");
        formatArgs[0] = radio.primaryApm.rssi + rssiLevel;
        textView.setText(context.getString(R.string.rssi_dbm_format, formatArgs));
    }
}
