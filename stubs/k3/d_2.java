// Stand-in for Lottie's AnimatablePathValue under its renamed name k3.d_2; callers only pass it on.
package k3;

public class d_2 {
}
