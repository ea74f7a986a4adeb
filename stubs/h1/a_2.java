// Stand-in for a two-value holder (Lottie MutablePair / a pair) under its renamed name h1.a_2: e is the first value, f the second.
package h1;

public class a_2 {
    public Object e;
    public Object f;
}
