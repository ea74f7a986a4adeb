// Stand-in for androidx.fragment.app.FragmentManager: the static logging switch.
package androidx.fragment.app;

import android.util.Log;

public abstract class FragmentManager {
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
