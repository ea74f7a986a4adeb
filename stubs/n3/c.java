// Stand-in for Lottie's Logger under its renamed name n3.c: b(message) logs a warning.
package n3;

import android.util.Log;

public final class c {
    public static void b(String message) {
        Log.w("n3.c", message);
    }
}
