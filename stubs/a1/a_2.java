// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager under its renamed name a1.a_2 (AAR):
// f = lock, g = instance, a(Intent) = sendBroadcast, delivered as a broadcast limited to this app's package.
package a1;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
    public static final Object f = new Object();
    public static a_2 g;

    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public boolean a(Intent intent) {
        Intent local = new Intent(intent);
        local.setPackage(context.getPackageName());
        context.sendBroadcast(local);
        return true;
    }
}
