// Stand-in for Lottie's GradientColor under its renamed name i3.c: a holds the positions, b the ARGB colours.
package i3;

public class c {
    public final float[] a;
    public final int[] b;

    public c(float[] positions, int[] colors) {
        this.a = positions;
        this.b = colors;
    }
}
