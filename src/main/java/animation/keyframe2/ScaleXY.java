/*
 * Mutable pair of x and y scale factors that defaults to 1 on both axes and prints as, for
 * example, 2.0x0.5.
 */
package animation.keyframe2;

public final class ScaleXY {
    public float scaleX;
    public float scaleY;

    public ScaleXY() {
        this(1.0f, 1.0f);
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final String toString() {
        return scaleX + "x" + scaleY;
    }
}
