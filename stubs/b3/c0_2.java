// Stand-in for Lottie's LottieDrawable under its renamed name b3.c0_2 (same class as lottie.LottieDrawable).
package b3;

public abstract class c0_2 extends lottie.LottieDrawable {
}
