/*
 * Pairs a position point with an optional anchored point, as a StatementArgs subclass whose
 * constructor always passes 0 to the superclass.
 */
package app.canvas;

import android.graphics.PointF;

import app.sqlite.StatementArgs;

public final class AnchoredPosition extends StatementArgs {
	public PointF position;
	public AnchoredPoint anchor;

	public AnchoredPosition() {
		this(null, 3);
	}

	public AnchoredPosition(PointF pointF, int i) {
		// Bit 1 of i swaps the given point for a new origin PointF, and bit 2 adds an anchor at
		// the origin; without bit 2 the anchor is null, and the default i of 3 sets both.
		this((i & 1) != 0 ? new PointF() : pointF, (i & 2) != 0 ? new AnchoredPoint(0.0f) : null);
	}

	public AnchoredPosition(PointF position, AnchoredPoint anchor) {
		super(0);
		this.position = position;
		this.anchor = anchor;
	}
}
