package selnoren;

import app.canvas.RoundedRectShape;

public final class ChannelShape extends RoundedRectShape {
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
