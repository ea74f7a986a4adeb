/*
 * Holds fixed x and y coordinates plus a mutable distance; the one-float constructor puts the
 * point on the x axis at distance zero.
 */
package app.canvas;

import android.graphics.PointF;

public final class AnchoredPoint {
	public final float x;
	public final float y;
	public float distance;

	public AnchoredPoint(float x) {
		this(new PointF(x, 0.0f), 0.0f);
	}

	public AnchoredPoint(PointF position, float distance) {
		this.distance = distance;
		this.x = position.x;
		this.y = position.y;
	}
}
