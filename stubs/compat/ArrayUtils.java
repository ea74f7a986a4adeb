// Stand-in for androidx.core's ContextCompat.checkSelfPermission under the renamed name compat.ArrayUtils.checkPermission: 0 = granted, -1 = denied.
package compat;

import android.content.Context;
import android.os.Process;

public final class ArrayUtils {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
