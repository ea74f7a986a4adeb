// Stand-in for Lottie's ShapeStroke model under its renamed name model.StrokeData; lineCap and lineJoin are unboxed enum ordinals + 1.
package model;

import java.util.List;

import animatable.AnimatableValue;

public class StrokeData {
    public String name;
    public boolean hidden;
    public int lineCap;
    public int lineJoin;
    public float miterLimit;
    public AnimatableValue<Integer, Integer> color;
    public AnimatableValue<Integer, Integer> opacity;
    public AnimatableValue<Float, Float> width;
    public List<AnimatableValue<Float, Float>> dashPattern;
    public AnimatableValue<Float, Float> dashOffset;
}
