// Stand-in for androidx.core.view.ViewCompat under its renamed name j0.c0_2: the animator map a and d_2.i(view) = getElevation.
package j0;

import android.view.View;

import java.util.WeakHashMap;

public final class c0_2 {
    public static final WeakHashMap<View, q0_2> a = new WeakHashMap<>();

    public static final class d_2 {
        public static float i(View view) {
            return view.getElevation();
        }
    }
}
