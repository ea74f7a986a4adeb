// Stand-in for Lottie's ShapeFill model under its renamed name model.ShapeFill.
package model;

import animatable.AnimatableValue;

public class ShapeFill {
    public boolean hidden;
    public AnimatableValue shape;
}
