package spectrum.ui;

import android.graphics.Paint;

import app.canvas.RoundedRectShape;

public final class ChannelLabel extends RoundedRectShape {
    /**
     * Fills the bar; ChannelLabelCreator sets its colour from the power thresholds.
     */
    public final Paint paint = new Paint(1);

    /**
     * Corners start null; LabelPlacer sets both once a matching channel point is found.
     */
    public ChannelLabel() {
        super(null, null, 15);
    }
}
