package spectrum.ui;

import app.canvas.RoundedRectShape;

public final class ChannelLabel extends RoundedRectShape {

    /**
     * Corners start null; LabelPlacer sets both once a matching channel point is found.
     */
    public ChannelLabel() {
        super(null, null, 15);
    }
}
