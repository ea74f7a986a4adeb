// Stand-in for Lottie's Content interface under its renamed name d3.b_2 (same type as shapes.Content).
package d3;

public interface b_2 extends shapes.Content {
}
