// Stand-in for androidx.core.content.ContextCompat under its renamed name a0.a_2: a_3.b() getDrawable, d_2.b() startForegroundService.
package a0;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static final class a_3 {
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }

    public static final class d_2 {
        public static void b(Context context, Intent intent) {
            context.startForegroundService(intent);
        }
    }
}
