// Stand-in for androidx.appcompat.app.AlertController: only its parameter holders, AlertParams and (renamed) b_2, with the renamed fields the app sets.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    /** AlertParams under its renamed name: g positive text, h positive listener. */
    public static class b_2 {
        public CharSequence g;
        public DialogInterface.OnClickListener h;
    }

    /** a context, d/mTitle title, f/mMessage message, i/j negative text and listener, m cancelable. */
    public static class AlertParams extends b_2 {
        public final Context a;
        public CharSequence d;
        public CharSequence mTitle;
        public CharSequence f;
        public CharSequence mMessage;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean m = true;

        public AlertParams(Context context) {
            this.a = context;
        }
    }
}
