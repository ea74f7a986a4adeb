// Stand-in for Lottie's LottieComposition under its renamed name b3.h_2: k and l are the start and end frame.
package b3;

public class h_2 {
    public float k;
    public float l;
}
