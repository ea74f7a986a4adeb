/*
 * A segment from a start point to an end point with a closed flag; the start point is also handed
 * to the ChannelSpan superclass.
 */
package app.canvas;

import android.graphics.PointF;

import app.span.ChannelSpan;

public final class LineConnector extends ChannelSpan {
	public PointF startPosition;
	public PointF endPosition;
	public boolean closed;

	public LineConnector() {
		this(null, null, 7);
	}

	public LineConnector(PointF start, PointF to, int i) {
		// Bits 1 and 2 of i replace start and end with new origin points, so the default i of 7
		// gives a segment from the origin to the origin; closed always starts false here.
		this((i & 1) != 0 ? new PointF() : start, (i & 2) != 0 ? new PointF() : to, false);
	}

	public LineConnector(PointF start, PointF end, boolean z) {
		super(start);
		this.startPosition = start;
		this.endPosition = end;
		this.closed = z;
	}
}
