/*
 * A rectangle defined by two corner points, with per-corner radii and a skew, that createPath
 * turns into an Android Path. The top-left point is passed to the ChannelSpan superclass, and
 * createPath starts from the inherited position field, cast to PointF, together with width,
 * height, radius and skew. Width and height are final and fixed at construction, so moving topLeft
 * or bottomRight afterwards does not change the drawn size. Radius and skew are public and
 * mutable, and createPath reads their current values each time it runs.
 */
package app.canvas;

import android.graphics.Path;
import android.graphics.PointF;

import app.config.Support;
import app.span.ChannelSpan;

public class RoundedRectShape extends ChannelSpan {
	public CornerRadii radius;
	public PointF skew;
	public PointF topLeft;
	public PointF bottomRight;
	public final float width;
	public final float height;

	/**
	 * Four corner radii with value equality; createPath reads only topLeft and topRight, so the
	 * bottom radii do not change the drawn path.
	 */
	public static final class CornerRadii {
		public float topLeft;
		public float topRight;
		public float bottomLeft;
		public float bottomRight;

		public CornerRadii() {
			this(0.0f, 0.0f, 15);
		}

		/**
		 * Bits 1 and 2 of i zero topLeft and topRight in place of f and f2, and the bottom radii
		 * always start at zero, so i of 15 gives all zeros.
		 */
		public CornerRadii(float f, float f2, int i) {
			this.topLeft = (i & 1) != 0 ? 0.0f : f;
			this.topRight = (i & 2) != 0 ? 0.0f : f2;
			this.bottomLeft = 0.0f;
			this.bottomRight = 0.0f;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof CornerRadii)) {
				return false;
			}
			CornerRadii radii = (CornerRadii) other;
			return Float.compare(this.topLeft, radii.topLeft) == 0 && Float.compare(this.topRight, radii.topRight) == 0 && Float.compare(this.bottomLeft, radii.bottomLeft) == 0 && Float.compare(this.bottomRight, radii.bottomRight) == 0;
		}

		@Override
		public final int hashCode() {
			return Float.hashCode(this.bottomRight) + ((Float.hashCode(this.bottomLeft) + ((Float.hashCode(this.topRight) + (Float.hashCode(this.topLeft) * 31)) * 31)) * 31);
		}

		@Override
		public final String toString() {
			StringBuilder builder = Support.newBuilder("Radius(topLeft=");
			builder.append(this.topLeft);
			builder.append(", topRight=");
			builder.append(this.topRight);
			builder.append(", bottomLeft=");
			builder.append(this.bottomLeft);
			builder.append(", bottomRight=");
			builder.append(this.bottomRight);
			builder.append(')');
			return builder.toString();
		}
	}

	// Bits of i select default positions (1, 2) and a width and height spanning the two positions (4, 8);
	// a defaulted position is the origin.
	public RoundedRectShape(PointF pointF, PointF pointF2, int i) {
		// Example: points (1,2) and (5,8) with i of 12 give width 5 - 1 = 4 and height 8 - 2 = 6,
		// while i of 15 puts both points at the origin with width and height 0.
		this((i & 1) != 0 ? new PointF() : pointF, (i & 2) != 0 ? new PointF() : pointF2,
				(i & 4) != 0 ? ((i & 2) != 0 ? 0.0f : pointF2.x) - ((i & 1) != 0 ? 0.0f : pointF.x) : 0.0f,
				(i & 8) != 0 ? ((i & 2) != 0 ? 0.0f : pointF2.y) - ((i & 1) != 0 ? 0.0f : pointF.y) : 0.0f);
	}

	private RoundedRectShape(PointF topLeftPosition, PointF bottomRightPosition, float f, float f2) {
		super(topLeftPosition);
		this.topLeft = topLeftPosition;
		this.bottomRight = bottomRightPosition;
		this.width = f;
		this.height = f2;
		// A fresh shape has zero radii and zero skew, so it draws square corners with no
		// horizontal offset until these are changed.
		this.radius = new CornerRadii(0.0f, 0.0f, 15);
		this.skew = new PointF();
	}

	// With a positive height, traces the left side, the rounded top corners and the right side from the bottom left.
	public final Path createPath() {
		float y;
		Path path = new Path();
		if (this.height > 0.0f) {
			// skew.x moves the start left by half the width per unit; e.g. width 10 and skew.x 1
			// start 5 left of the position x.
			float startX = ((PointF) this.position).x - ((this.width / 2) * this.skew.x);
			// The path starts on the bottom edge, height below position y, because y grows
			// downward on an Android canvas.
			float startY = ((PointF) this.position).y + this.height;
			path.moveTo(startX, startY);
			// Climbs to the point where the top-left curve begins, which is one radius below the
			// top edge.
			path.rLineTo(0.0f, -this.height + this.radius.topLeft);
			float topLeftRadius = this.radius.topLeft;
			// The control point sits at the square corner, so the curve goes up by r and right by
			// r.
			path.rQuadTo(0.0f, -topLeftRadius, topLeftRadius, -topLeftRadius);
			float f = this.width;
			CornerRadii radii = this.radius;
			// The straight top edge is the width minus both top radii; e.g. width 20 with radii 3
			// and 5 gives 12.
			path.rLineTo(f - (radii.topLeft + radii.topRight), 0.0f);
			float topRightRadius = this.radius.topRight;
			// Curves right and down by the top-right radius, ending on the right side one radius
			// below the top.
			path.rQuadTo(topRightRadius, 0.0f, topRightRadius, topRightRadius);
			// The remaining drop to the bottom edge, so the final rLineTo returns to the starting
			// y.
			y = this.height - this.radius.topRight;
		} else {
			// With zero or negative height the box has no rounding or skew: it goes down by
			// height, across by width, and back by -height.
			float x = ((PointF) this.position).x;
			float y2 = ((PointF) this.position).y;
			path.moveTo(x, y2);
			path.rLineTo(0.0f, this.height);
			path.rLineTo(this.width, 0.0f);
			y = -this.height;
		}
		path.rLineTo(0.0f, y);
		// close draws the bottom edge back to the starting point.
		path.close();
		return path;
	}
}
