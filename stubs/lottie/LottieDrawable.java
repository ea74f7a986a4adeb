// Stand-in for Lottie's LottieDrawable under its renamed name lottie.LottieDrawable; callers use only Drawable's invalidateSelf.
package lottie;

import android.graphics.drawable.Drawable;

public abstract class LottieDrawable extends Drawable {
}
