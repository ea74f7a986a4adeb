// Stand-in for androidx.appcompat.app.AlertDialog under its renamed name b_2 (nested a_2 = Builder: field a params, a() create, b() positive button): a framework AlertDialog built from the params.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Extends the framework android.app.AlertDialog, whereas the AndroidX AlertDialog extends
 * AppCompatDialog, so AppCompat theming and layout are not applied.
 */
public class b_2 extends AlertDialog {
    protected b_2(Context context, int theme) {
        super(context, theme);
    }

    public static class a_2 {
        public final AlertController.AlertParams a;
        private final int theme;

        public a_2(Context context, int theme) {
            this(context, context, theme);
        }

        /** The dialog is built on the themed context. */
        public a_2(Context context, Context themedContext, int theme) {
            this.a = new AlertController.AlertParams(themedContext);
            this.theme = theme;
        }

        /** create */
        public b_2 a() {
            b_2 dialog = new b_2(a.a, theme);
            CharSequence title = a.d != null ? a.d : a.mTitle;
            CharSequence message = a.f != null ? a.f : a.mMessage;
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            }
            dialog.setCancelable(a.m);
            return dialog;
        }

        /** setPositiveButton */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.g = text;
            a.h = listener;
            return this;
        }

        public a_2 setTitle(int titleId) {
            a.d = a.a.getText(titleId);
            return this;
        }

        public a_2 setMessage(CharSequence message) {
            a.f = message;
            return this;
        }

        public a_2 setCancelable(boolean cancelable) {
            a.m = cancelable;
            return this;
        }

        public a_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return b(a.a.getText(textId), listener);
        }

        public b_2 show() {
            b_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
