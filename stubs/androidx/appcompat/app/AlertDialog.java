// Stand-in for androidx.appcompat.app.AlertDialog: its Builder, over the renamed builder b_2.a_2.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends b_2 {
    protected AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder extends b_2.a_2 {
        public Builder(Context context) {
            super(context, 0);
        }

        public Builder setTitle(CharSequence title) {
            a.d = title;
            return this;
        }

        @Override
        public Builder setMessage(CharSequence message) {
            a.f = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            b(text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.i = text;
            a.j = listener;
            return this;
        }

        /**
         * Returns a b_2 built on the framework dialog, unlike AndroidX, whose create() returns an
         * AlertDialog.
         */
        public b_2 create() {
            return a();
        }
    }
}
