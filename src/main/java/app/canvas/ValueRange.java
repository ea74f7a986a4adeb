/*
 * A numeric range with a step and an inverted flag, with value equality and a mapping from a value
 * to a y position inside a LayerData.
 */
package app.canvas;

import app.config.Support;
import app.text.StringSupport;

public final class ValueRange {
	public float min;
	public float max;
	public int step;
	public boolean inverted;

	public ValueRange() {
		this(0);
	}

	/**
	 * The int argument is ignored; every range starts as [0, 0] with step 1 and inverted set to
	 * false.
	 */
	public ValueRange(int i) {
		this.min = 0.0f;
		this.max = 0.0f;
		this.step = 1;
		this.inverted = false;
	}

	// Maps a value in [min, max] to a y coordinate inside the layer, with max at the top.
	public final float mapValue(LayerData targetLayerData, float f) {
		float f2 = targetLayerData.y;
		float f3 = targetLayerData.height;
		float f4 = this.min;
		// Scales (f - min) / (max - min) by the height, flips it, and adds y; e.g. min 0, max 100,
		// y 10 and height 200 map 25 to 10 + 200 - 50 = 160. When min equals max the float
		// division gives infinity or NaN, and inverted is not read here.
		return (f3 - (((f - f4) / (this.max - f4)) * f3)) + f2;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ValueRange)) {
			return false;
		}
		ValueRange valueRange = (ValueRange) other;
		return Float.compare(this.min, valueRange.min) == 0 && Float.compare(this.max, valueRange.max) == 0 && this.step == valueRange.step && this.inverted == valueRange.inverted;
	}

	@Override
	public final int hashCode() {
		int i = (Integer.hashCode(this.step) + ((Float.hashCode(this.max) + (Float.hashCode(this.min) * 31)) * 31)) * 31;
		// Adds 1 for inverted or 0 after folding min, max and step with multiplier 31.
		return i + (this.inverted ? 1 : 0);
	}

	@Override
	public final String toString() {
		StringBuilder builder = Support.newBuilder("{min: ");
		builder.append(this.min);
		builder.append(", max: ");
		builder.append(this.max);
		builder.append(", step: ");
		// The text ends after step, so inverted does not appear in it.
		return StringSupport.appendClosing(builder, this.step, '}');
	}
}
