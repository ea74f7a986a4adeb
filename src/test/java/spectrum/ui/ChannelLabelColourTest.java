/*
 * Builds a SpectrumChart on the app's resources, gives it a point for 2.4 GHz channel 1, and
 * creates two labels for that channel at 40 and 20 percent use. It then checks that the two labels
 * are painted in different colours.
 */
package spectrum.ui;

import static org.junit.Assert.assertNotEquals;

import android.graphics.Paint;
import android.graphics.PointF;

import app.chart.ChannelPoint;
import app.regulatory.model.Channel;

import com.sellenia.ess.model.FrequencyBand;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The channel utilisation graph tints each channel's bar by its use: high, medium or low. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChannelLabelColourTest {
    @Test
    public void lowAndMediumUseAreTintedApart() {
        SpectrumChart chart = new SpectrumChart(RuntimeEnvironment.getApplication().getResources());
        Channel channel = Channel.findChannel(1, FrequencyBand.TWO);
        chart.signals.add(new ChannelPoint(channel, new PointF(10, 0)));
        assertNotEquals(colour(chart, channel, 40.0), colour(chart, channel, 20.0));
    }

    private static int colour(SpectrumChart chart, Channel channel, double use) {
        // ChannelLabelCreator writes the label it makes into this Kotlin holder. If invoke leaves
        // element unset, reading its paint below throws NullPointerException.
        Ref.ObjectRef<ChannelLabel> label = new Ref.ObjectRef<>();
        new ChannelLabelCreator(chart, label).invoke(channel, use);
        return ((Paint) label.element.paint).getColor();
    }
}
