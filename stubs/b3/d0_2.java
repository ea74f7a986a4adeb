// Stand-in for Lottie's LottieImageAsset under its renamed name b3.d0_2.
package b3;

public class d0_2 {
}
