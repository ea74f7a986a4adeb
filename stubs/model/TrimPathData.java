// Stand-in for Lottie's ShapeTrimPath model under its renamed name model.TrimPathData; type is an unboxed enum ordinal + 1.
package model;

import animatable.AnimatableValue;

public class TrimPathData {
    public boolean hidden;
    public int type;
    public AnimatableValue<Float, Float> start;
    public AnimatableValue<Float, Float> end;
    public AnimatableValue<Float, Float> offset;
}
