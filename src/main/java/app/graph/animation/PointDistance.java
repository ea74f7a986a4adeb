/*
 * Stores two x positions on the y = 0 line and the distance between them; since both y values are
 * 0, length equals the absolute difference of the x values, e.g. 2 and 7 give 5.
 */
package app.graph.animation;

public final class PointDistance {
    public float length;
    public float startX;
    public float startY;
    public float endX;
    public float endY;

    public PointDistance(float startX, float endX) {
        this.startX = startX;
        startY = 0.0f;
        this.endX = endX;
        endY = 0.0f;
        this.length = (float) Math.sqrt(Math.pow(this.startX - this.endX, 2.0d) + Math.pow(this.startY - this.endY, 2.0d));
    }
}
