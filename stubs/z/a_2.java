// Stand-in for androidx.core.app.ActivityCompat under its renamed name z.a_2: b() requests permissions; a_3, b_2, c are its per-API rationale checks.
package z;

import android.app.Activity;

public class a_2 {
    /** requestPermissions */
    public static void b(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** API 23 */
    public static final class a_3 {
        public static boolean c(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    /** API 31 */
    public static final class b_2 {
        public static boolean b(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    /** API 32 and later */
    public static final class c {
        public static boolean a(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
