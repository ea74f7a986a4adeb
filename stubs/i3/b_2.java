// Stand-in for Lottie's ContentModel interface under its renamed name i3.b_2: a(drawable, layer) builds the content.
package i3;

public interface b_2 {
    d3.b_2 a(b3.c0_2 drawable, j3.b_2 layer);
}
