// Stand-in for Lottie's LottieProperty under its renamed name lottie.LottieProperty: property keys compared by identity.
package lottie;

public final class LottieProperty {
    public static final Object COLOR = new Object();
    public static final Object COLOR_FILTER = new Object();
}
