package selnoren;

import android.graphics.Paint;

import app.canvas.RoundedRectShape;

public final class ChannelShape extends RoundedRectShape {
    /**
     * Fills the shape; ChannelColorLambda sets its colour from the contention level.
     */
    public final Paint paint = new Paint(1);

    /**
     * The int argument is not used, so every instance is built with the same base arguments.
     */
    public ChannelShape(int i) {
        super(null, null, 15);
    }

    public ChannelShape() {
        this(0);
    }
}
