// Stand-in for Lottie's ShapeGroup under its renamed name text.Span; callers only hold it in lists.
package text;

public class Span {
}
