/*
 * Draws a Wi-Fi channel chart as a FrameLayout with two layers: a data layer, and a plane layer
 * above it that draws dBm grid lines and channel labels for 2.4 GHz, for the 5 GHz groups, or for
 * both. The plane's updateLines turns the chosen band into horizontal segments, one unit per
 * channel with gaps between groups, and stores them on the outer view. The plane's onDraw resizes
 * the margins from text metrics, rebuilds those segments and then draws labels and grid lines
 * against them. Margins, band, dBm range and segments all live on the outer view, and the plane
 * both reads and writes them.
 */
package com.sellenia.analyzer.graph.legacy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.graph.animation.FocusInvalidatingView;
import app.graph.animation.GraphBaseView;
import app.graph.animation.GraphFrameLayout;
import app.graph.animation.PointDistance;
import app.graph.animation.SoftwareLayerView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import me.l_2;

public final class WifiInterferenceGraphView extends GraphFrameLayout {


  /**
   * This is the step in dBm between grid lines; with lowest -95 and highest -20, the loop in
   * PlaneView.onDraw visits -95, -85, …, -25.
   */
  public final byte interval = 10;



  /**
   * Decides which segments updateLines builds and which labels onDraw draws; the constructor
   * starts with BOTH.
   */
  public Band band;

  public WifiInterferenceGraphView(Context context, AttributeSet attrs) {
    super(context, attrs);
    band = Band.BOTH;
    // The dBm range the grid covers: lines start at lowest and stop before they would pass
    // highest.
    setHighest(-20);
    setLowest(-95);
    // These margins are only initial values, since onAttachedToWindow and every PlaneView draw
    // overwrite the left and bottom ones.
    setLeftMargin(90f);
    setRightMargin(10f);
    setTopMargin(10f);
    setBottomMargin(10f);
    // A ViewGroup skips its own onDraw unless this flag is cleared.
    setWillNotDraw(false);
    plane = new PlaneView(getContext());
    data = new DataView(getContext());
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Left and bottom margins both become three sample widths, and PlaneView.onDraw later replaces
    // both with the width of "WWW" at 11sp.
    float spr = measureSampleWidth(this) * 3;
    setLeftMargin(spr);

    float wpr = measureSampleWidth(this) * 3;
    setBottomMargin(wpr);

    var bs = band;
    setBand(bs);


    // On the first attach the plane has not yet been added or laid out, so its width is 0 and
    // these segments are provisional; PlaneView.onDraw rebuilds them before it reads them.
    plane.updateLines();
    plane.invalidate();

    var dt = data;
    // DataView.onDraw only finishes while this list is empty, so the list is cleared before the
    // view is shown.
    dt.accessPoints.clear();
    dt.invalidate();
    // Data is added before the plane, so the plane, as the later child, draws over it; the parent
    // checks matter because adding a view that already has a parent throws on a repeated attach.
    if (dt.getParent() == null) {
      addView(dt);
    }

    if (plane.getParent() == null) {
      addView(plane);
    }
  }



  public final int ismWidth = 78;

  public final int unii1Width = 63;

  public final int unii2Width = 63;

  public final int unii2eWidth = 240;

  public final int unii3Width = 85;


  public final Integer[] channels24GHz = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};

  /**
   * Index i here is the centre frequency in MHz of channels24GHz[i], and drawFrequencyLabels uses
   * it to place label i.
   */
  public final Integer[] frequencies24GHz = {2412, 2417, 2422, 2427, 2432, 2437, 2442, 2447, 2452, 2457, 2462, 2467, 2472, 2484};

  public final Integer[] unii1Channels = {36, 40, 44, 48};

  public final Integer[] unii2Channels = {52, 56, 60, 64};

  public final Integer[] unii2eChannels = {100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140, 144};

  public final Integer[] unii3Channels = {149, 153, 157, 161, 165};


  public enum Band {
    TWO,
    FIVE,
    BOTH;

  }

  /**
   * Segments are in plot coordinates measured from the left margin; updateLines sets only those of
   * the current band, so the others keep earlier values or stay null.
   */
  public PointDistance ismLine;

  public PointDistance unii1Line;

  public PointDistance unii2Line;

  public PointDistance unii2eLine;

  public PointDistance unii3Line;

  public PlaneView plane;

  public DataView data;

  public final Band getBand() {
    return band;
  }

  public final void setBand(Band band) {
    var bd = band;

    this.band = bd;
  }

  public final DataView getData() {
    return data;
  }

  public final void setData(DataView data) {
    this.data = data;
  }

  public final PlaneView getPlane() {
    return plane;
  }

  public final void setPlane(PlaneView plane) {
    this.plane = plane;
  }

  public final byte getInterval() {
    return interval;
  }

  public final PointDistance getISMLine() {
    return ismLine;
  }

  public final void setISMLine(PointDistance ismLine) {
    this.ismLine = ismLine;
  }

  public final int getISMWidth() {
    return ismWidth;
  }

  public final PointDistance getUNII1Line() {
    return unii1Line;
  }

  public final void setUNII1Line(PointDistance unii1Line) {
    this.unii1Line = unii1Line;
  }

  public final int getUNII1Width() {
    return unii1Width;
  }

  public final PointDistance getUNII2Line() {
    return unii2Line;
  }

  public final void setUNII2Line(PointDistance unii2Line) {
    this.unii2Line = unii2Line;
  }

  public final int getUNII2Width() {
    return unii2Width;
  }

  public final PointDistance getUNII2ELine() {
    return unii2eLine;
  }

  public final void setUNII2ELine(PointDistance unii2eLine) {
    this.unii2eLine = unii2eLine;
  }

  public final int getUNII2EWidth() {
    return unii2eWidth;
  }

  public final PointDistance getUNII3Line() {
    return unii3Line;
  }

  public final void setUNII3Line(PointDistance unii3Line) {
    this.unii3Line = unii3Line;
  }

  public final int getUNII3Width() {
    return unii3Width;
  }



  /**
   * Background layer that draws the dBm grid, the rotated channel labels and the band captions.
   */
  public class PlaneView extends FocusInvalidatingView {

    public final TextPaint textPaint;

    public final TextPaint getTextPaint() {
      return textPaint;
    }

    public PlaneView(Context context) {
      super(context);
      // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
      textPaint = new TextPaint(1);
      getTextPaint().setColor(outer().getGraphLabelColor());
    }

    // places the labels by the 2.4 GHz centre frequencies within the line
    public static void drawFrequencyLabels(PlaneView view, Canvas canvas, Integer[] labels, PointDistance line, TextPaint paint) {
      // The method is static, so it reaches the enclosing graph through view.outer(); label i is
      // placed by frequencies24GHz[i], so labels may hold at most 14 entries.
      float height = canvas.getHeight();
      float start = line.startX;
      Integer[] frequencies = view.outer().frequencies24GHz;
      if (frequencies.length == 0) {
        throw new NoSuchElementException("Array is empty.");
      }
      float first = frequencies[0].intValue();
      int last = ((Number) l_2.E1(view.outer().frequencies24GHz)).intValue();
      // A label lands at (f - first) / span of the segment width past line.startX, so channel 1
      // always sits at the segment start.
      float span = last - frequencies[0].intValue();
      float width = line.length;
      for (int i = 0; i < labels.length; i++) {
        int label = labels[i];
        String text = String.valueOf(label);
        // Steps are 5 MHz up to channel 13 (2472), but 12 MHz to channel 14 (2484), so label 14
        // sits farther from 13 than any other pair of neighbours.
        float offset = (view.outer().frequencies24GHz[i].intValue() - first) / span * width + start;
        // Segment coordinates start at the plot's left edge, so the left margin is added to get
        // the canvas x.
        float x = view.outer().getLeftMargin() + offset;
        // A 0 entry is drawn as a blank space rather than the digit.
        if (label == 0) {
          text = " ";
        }
        canvas.save();
        // Rotating by -90° about the anchor on the bottom-margin line makes the text read upward,
        // and save/restore keeps each label's rotation from carrying over to the next.
        canvas.rotate(-90.0F, x, height - view.outer().getBottomMargin());
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, 1, rect);
        // Under the rotation, the right-aligned text ends 5 px below the axis line, and the shift
        // by half the first character's height centres the glyphs on x.
        canvas.drawText(text, x - 5, height - view.outer().getBottomMargin() + rect.height() / 2, paint);
        canvas.restore();
      }
    }

    // spreads the labels evenly over the line
    public static void drawChannelLabels(PlaneView view, Canvas canvas, Integer[] channels, PointDistance line, TextPaint paint) {
      float height = canvas.getHeight();
      float start = line.startX;
      float width = line.length;
      for (int i = 0; i < channels.length; i++) {
        int channel = channels[i];
        String text = String.valueOf(channel);
        // The first label sits at the segment start and the last at its end; e.g. unii1Channels
        // over a 60 px segment lands at 0, 20, 40 and 60.
        float offset = (float) i / (channels.length - 1) * width + start;
        float x = view.outer().getLeftMargin() + offset;
        if (channel == 0) {
          text = " ";
        }
        canvas.save();
        canvas.rotate(-90.0F, x, height - view.outer().getBottomMargin());
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, 1, rect);
        canvas.drawText(text, x - 5, height - view.outer().getBottomMargin() + rect.height() / 2, paint);
        canvas.restore();
      }
    }

    @Override
    public final void onDraw(Canvas canvas) {
      var cv = canvas;

      super.onDraw(cv);
      // Ready stays false while the grid is drawn and is set back to true at the very end.
      outer().setReady(false);


      var ps = cv;
      int wp = 0;
      int hp = 0;
      int as = 0;
      int rs = 0;

      ps.drawARGB(as, wp, hp, rs);
      getTextPaint().setTextSize(outer().spToPx(11f));
      Rect bounds = new Rect();
      // Measures the first three characters, "WWW". The new margins apply to the lines and labels
      // below.
      getTextPaint().getTextBounds("WWWW", 0, 3, bounds);
      outer().setLeftMargin(bounds.width());
      outer().setBottomMargin(bounds.width());
      getTextPaint().setTextAlign(Paint.Align.RIGHT);
      getTextPaint().setTextSize(outer().spToPx(10f));
      // Rebuilt here so the segments match the current width and the margins just set from the
      // text bounds.
      updateLines();




      var br = outer().getBand();
      // Each case reads only the segments that updateLines has just built for the same band.
      switch (br) {
        case TWO: {
                drawFrequencyLabels(this, cv, channels24GHz, outer().getISMLine(), getTextPaint());
                break;
        }
        case FIVE: {
                drawChannelLabels(this, cv, unii1Channels, outer().getUNII1Line(), getTextPaint());
                drawChannelLabels(this, cv, unii2Channels, outer().getUNII2Line(), getTextPaint());
                drawChannelLabels(this, cv, unii2eChannels, outer().getUNII2ELine(), getTextPaint());
                drawChannelLabels(this, cv, unii3Channels, outer().getUNII3Line(), getTextPaint());
                break;
        }
        case BOTH: {
                drawFrequencyLabels(this, cv, channels24GHz, outer().getISMLine(), getTextPaint());
                drawChannelLabels(this, cv, unii1Channels, outer().getUNII1Line(), getTextPaint());
                drawChannelLabels(this, cv, unii2Channels, outer().getUNII2Line(), getTextPaint());
                drawChannelLabels(this, cv, unii2eChannels, outer().getUNII2ELine(), getTextPaint());
                drawChannelLabels(this, cv, unii3Channels, outer().getUNII3Line(), getTextPaint());

                break;
        }
        default:
          break;
      }

      float width = cv.getWidth();


      getTextPaint().setTextAlign(Paint.Align.RIGHT);
      getTextPaint().setTextSize(outer().spToPx(11f));


      Paint paint = new Paint(1);
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the grid stroke is 1 dp wide.
      paint.setStrokeWidth(TypedValue.applyDimension(1, 1f, getResources().getDisplayMetrics()));
      paint.setColor(outer().getGraphLineColor());
      paint.setStyle(Paint.Style.STROKE);


      // Dashes run 5 px on and 5 px off for every line below the top one.
      paint.setPathEffect(new DashPathEffect(new float[]{5f, 5f}, 0f));
      // With the defaults, lines fall at -95, -85, …, -35 and -25; the next step, -15, would pass
      // -20, so -20 itself gets no line.
      for (int i3 = outer().getLowest(); i3 <= outer().getHighest(); i3 += outer().getInterval()) {
        float y = outer().valueToY(cv, (byte) i3);

        int w2 = outer().getInterval();
        String text = null;
        // This holds only on the last pass (-25 with the defaults), so clearing the dash effect
        // here cannot reach any other line.
        if ((i3 + w2) > outer().getHighest()) {
          // the top line is solid and carries the band labels
          paint.setPathEffect(null);
          paint.setStrokeWidth(outer().dpToPx(0.5f));

          var bd = outer().getBand();
          switch (bd) {
            case TWO: {
                        cv.drawLine(outer().getLeftMargin(), y, (width - outer().getRightMargin()), y, paint);
                        outer().drawLabel(cv, getTextPaint(), "   2.4 GHz   ", outer().getISMLine().startX, outer().getISMLine().endX, y);
                        break;
            }
            case FIVE: {
                              cv.drawLine(outer().getLeftMargin(), y, (width - outer().getRightMargin()), y, paint);
                              outer().drawLabel(cv, getTextPaint(), "   5 GHz   ", outer().getUNII1Line().startX, outer().getUNII3Line().endX, y);
                              break;
            }
            case BOTH: {
              cv.drawLine(outer().getLeftMargin(), y, (width - outer().getRightMargin()), y, paint);
              outer().drawLabel(cv, getTextPaint(), "   2.4 GHz   ", outer().getISMLine().startX, outer().getISMLine().endX, y);
              outer().drawLabel(cv, getTextPaint(), "   5 GHz   ", outer().getUNII1Line().startX, outer().getUNII3Line().endX, y);
              break;
            }
            default: {
              float startX = outer().getLeftMargin() + outer().getISMLine().startX;
              cv.drawLine(startX, y, outer().getLeftMargin() + outer().getUNII3Line().endX, y, paint);
              break;
            }
          }
          // The top line is captioned with the unit instead of its own dBm value.
          text = "dBm";
        } else {
          cv.drawLine(outer().getLeftMargin(), y, (width - outer().getRightMargin()), y, paint);

          text = String.valueOf(i3);
        }
        Rect textBounds = new Rect();
        getTextPaint().getTextBounds(text, 0, 1, textBounds);
        // The label is right-aligned 5 px left of the plot, and subtracting the first character's
        // exactCenterY centres it vertically on the line.
        cv.drawText(text, (outer().getLeftMargin() - 5), (y - textBounds.exactCenterY()), getTextPaint());
      }
      outer().setReady(true);
    }

    public final void updateLines() {
      // This is the plot width between the margins; before layout getWidth() is 0, which makes w
      // negative.
      float w = ((getWidth() - outer().getLeftMargin()) - outer().getRightMargin());


      // first and last entries are the outer margins in units, zeros pad the gaps between bands
      var br = outer().getBand();
      Object[] chs;
      switch (br) {
        case TWO: {
                  chs = l_2.G1(l_2.G1(new Integer[]{2}, channels24GHz), new Integer[]{2});

                  break;
        }
        case FIVE: {
                  chs = l_2.G1(l_2.G1(l_2.G1(l_2.G1(l_2.G1(l_2.G1(l_2.G1(l_2.G1(new Integer[]{1}, unii1Channels), new Integer[]{0, 0}), unii2Channels), new Integer[]{0, 0}), unii2eChannels), new Integer[]{0, 0}), unii3Channels), new Integer[]{1});
                  break;
        }
        case BOTH: {
                  chs = l_2.G1(l_2.G1(l_2.G1(l_2.G1(l_2.G1(l_2.G1(l_2.G1(l_2.G1(l_2.G1(l_2.G1(new Integer[]{2}, channels24GHz), new Integer[]{0, 0, 0}), unii1Channels), new Integer[]{0, 0}), unii2Channels), new Integer[]{0, 0}), unii2eChannels), new Integer[]{0, 0}), unii3Channels), new Integer[]{1});
                  break;
        }
        default:
          throw new NoWhenBranchMatchedException();
      }

      Integer[] cs = (Integer[]) chs;

      // length adds cs[0] and the value from l_2.E1 to the entry count, and unit splits w into
      // length − 2 equal steps, e.g. w = 960 with length 50 gives unit 20.
      int length = (cs.length + ((Number)cs[0]).intValue()) + ((Number) l_2.E1(cs)).intValue();
      float unit = (w * (1.0F / (length - 2)));
      // The first segment starts cs[0] units to the right of the plot's left edge.
      float cis = (cs[0].intValue() * unit);

      var bs = outer().getBand();
      switch (bs) {
        case TWO: {
                    // Each channel takes one unit, so the 14 channels give a segment 14 units
                    // long.
                    outer().setISMLine(new PointDistance(cis, (cis + channels24GHz.length * unit)));

                    break;
        }
        case FIVE: {
                    outer().setUNII1Line(new PointDistance(cis, (cis + unii1Channels.length * unit)));

                    // Each following start is the previous start plus the previous segment's
                    // length plus a gap of two units.
                    float x2 = outer().getUNII1Line().length + unit + unit + cis;
                    outer().setUNII2Line(new PointDistance(x2, (x2 + unii2Channels.length * unit)));
                    float x3 = outer().getUNII2Line().length + unit + unit + x2;
                    outer().setUNII2ELine(new PointDistance(x3, (x3 + unii2eChannels.length * unit)));
                    float x4 = outer().getUNII2ELine().length + unit + unit + x3;
                    outer().setUNII3Line(new PointDistance(x4, (x4 + unii3Channels.length * unit)));

                    break;
        }
        case BOTH: {
                    outer().setISMLine(new PointDistance(cis, (cis + channels24GHz.length * unit)));

                    // In BOTH, the gap between the 2.4 GHz segment and the UNII-1 segment is three
                    // units instead of two.
                    float x = outer().getISMLine().length + unit + unit + unit + cis;
                    outer().setUNII1Line(new PointDistance(x, (x + unii1Channels.length * unit)));

                    float x2 = outer().getUNII1Line().length + unit + unit + x;
                    outer().setUNII2Line(new PointDistance(x2, (x2 + unii2Channels.length * unit)));
                    float x3 = outer().getUNII2Line().length + unit + unit + x2;
                    outer().setUNII2ELine(new PointDistance(x3, (x3 + unii2eChannels.length * unit)));
                    float x4 = outer().getUNII2ELine().length + unit + unit + x3;
                    outer().setUNII3Line(new PointDistance(x4, (x4 + unii3Channels.length * unit)));

                    break;
        }

        default:
          break;
      }
    }

    /**
     * Explicit handle to the enclosing graph, which the static label helpers also reach through
     * their view argument.
     */
    private WifiInterferenceGraphView outer() {
      return WifiInterferenceGraphView.this;
    }

  }



  /**
   * Layer for access point entries, added as the first child so that the plane draws over it.
   */
  public class DataView extends SoftwareLayerView {

    public List primary;

    public List secondary;

    public final ArrayList<AccessPoint> accessPoints;

    public int color;



    public final int getColor() {
      return color;
    }

    public final void setColor(int color) {
      this.color = color;
    }

    public DataView(Context context) {
      super(context);
      secondary = CollectionsKt.emptyList();
      primary = CollectionsKt.emptyList();
      accessPoints = new ArrayList<>();
    }
    public final class AccessPoint extends GraphBaseView {
      // construction always fails
      public AccessPoint() {
        super();
        throw new NullPointerException();
      }

    }
    @Override
    public final void onDraw(Canvas canvas) {
      var cv = canvas;

      var ps = canvas;
      int wp = 0;
      int hp = 0;
      int as = 0;
      int rs = 0;

      ps.drawARGB(as, wp, hp, rs);
      // Any entry throws before super.onDraw runs, so a draw completes only while the list is
      // empty.
      var iter = accessPoints.iterator();
      while (iter.hasNext()) {
        iter.next();


        canvas.getHeight();
        // an access point bar cannot be drawn
        throw new NullPointerException();

      }
      super.onDraw(cv);
    }

  }

}
