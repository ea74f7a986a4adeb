/*
 * Keeps the selected band and country, defaulting to FIVE and US, and rebuilds the country's
 * channel list and a cumulative frequency curve from both in refresh. Each setter stores its value
 * and then refreshes; the constructor refreshes too, after the field initializers have set the
 * defaults.
 */
package app.chart;

import android.content.res.Resources;

import app.chart3.BasicChartView;
import app.radio.ChannelUtils;
import app.radio.CumulativeCurve;
import app.regulatory.RegulatoryDomain;
import com.sellenia.ess.model.FrequencyBand;

import java.util.ArrayList;

/** Frequency band and country-specific channel lists */
public class ChannelModelBase extends BasicChartView {

  public CumulativeCurve analyzer;
  public ArrayList channels;

  public FrequencyBand band = FrequencyBand.FIVE;
  public RegulatoryDomain country = RegulatoryDomain.US;

  public FrequencyBand getBand() {
    return band;
  }

  public void setBand(FrequencyBand value) {
    this.band = value;
    refresh();
  }

  public RegulatoryDomain getCountry() {
    return country;
  }

  public void setCountry(RegulatoryDomain value) {
    this.country = value;
    refresh();
  }

  public ChannelModelBase(Resources resources) {
    super(resources);
    refresh();
  }

  public final void refresh() {
    channels = getCountry().getTwentyMhzChannels().toList();
    // Built from getBand() and getCountry(), so a subclass override of those getters decides the
    // curve.
    analyzer = new CumulativeCurve(ChannelUtils.buildFrequencyRanges(getCountry(), getBand()));
  }
}
