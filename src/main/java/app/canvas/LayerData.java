/*
 * A mutable rectangle given by x, y, width and height, with value equality and hashing over all
 * four fields.
 */
package app.canvas;

import app.config.Support;

public final class LayerData {
	public float x;
	public float y;
	public float width;
	public float height;

	/**
	 * The int argument is ignored, so every field keeps its default of 0.
	 */
	public LayerData(int i) {
	}

	public LayerData() {
		this(0);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LayerData)) {
			return false;
		}
		LayerData layerData = (LayerData) obj;
		// Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, unlike ==,
		// which keeps equals consistent with the Float.hashCode values below.
		return Float.compare(this.x, layerData.x) == 0 && Float.compare(this.y, layerData.y) == 0 && Float.compare(this.width, layerData.width) == 0 && Float.compare(this.height, layerData.height) == 0;
	}

	@Override
	public final int hashCode() {
		// Folds the hashes in the order x, y, width, height with multiplier 31, over the same
		// fields equals compares.
		return Float.hashCode(this.height) + ((Float.hashCode(this.width) + ((Float.hashCode(this.y) + (Float.hashCode(this.x) * 31)) * 31)) * 31);
	}

	@Override
	public final String toString() {
		StringBuilder builder = Support.newBuilder("LayerData(x=");
		builder.append(this.x);
		builder.append(", y=");
		builder.append(this.y);
		builder.append(", width=");
		builder.append(this.width);
		builder.append(", height=");
		builder.append(this.height);
		builder.append(')');
		return builder.toString();
	}
}
