// Stand-in for com.google.android.material.shape.MaterialShapeDrawable under its renamed name oc.f_2: a filled rounded rectangle (i elevation overlay, j elevation, k fill, b.a.e corner size).
package oc;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

public class f_2 extends GradientDrawable {
    public final State b = new State();

    public f_2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    /** initializeElevationOverlay */
    public void i(Context context) {
    }

    /** setElevation */
    public void j(float elevation) {
        b.elevation = elevation;
    }

    /** setFillColor */
    public void k(ColorStateList color) {
        setColor(color);
    }

    public void setShapeAppearanceModel(Shape shape) {
        b.a = shape;
        setCornerRadius(shape.cornerSize);
    }

    public static final class State {
        public Shape a = new Shape(0f);
        float elevation;
    }

    /** ShapeAppearanceModel: e(size) gives the model with every corner that size. */
    public static final class Shape {
        final float cornerSize;

        Shape(float cornerSize) {
            this.cornerSize = cornerSize;
        }

        public Shape e(float cornerSize) {
            return new Shape(cornerSize);
        }
    }
}
