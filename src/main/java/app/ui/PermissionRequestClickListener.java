/*
 * Dialog click handler built from a PermissionRequest. It finds the first permission in the list
 * that is not yet granted and asks the platform whether a rationale should be shown for it. If so,
 * it shows a toast asking the user to allow the permission; otherwise, it requests the permissions
 * again.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.util.Utils;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestClickListener
implements DialogInterface.OnClickListener {

    public final PermissionRequest request;

    public PermissionRequestClickListener(final PermissionRequest request) {
        this.request = request;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final PermissionRequest request = this.request;
        Intrinsics.checkNotNullParameter(request, "this$0");
        // Find the first permission that is not granted yet.
        Iterator<String> iterator = request.permissions.iterator();
        String next;
        do {
            if (!iterator.hasNext()) {
                next = "";
                break;
            }
            next = iterator.next();
        }
        while (ContextCompat.checkSelfPermission(request.activity, next) != -1);

        final Activity activity = request.activity;
        final int sdk = Build.VERSION.SDK_INT;
        // Below API 33, POST_NOTIFICATIONS never gets a rationale and goes straight to the
        // request. For other cases, the rationale check is chosen by API level.
        final boolean showRationale = (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", next)) ? false
                : sdk >= 32 ? z.a_2.c.a(activity, next)
                : sdk == 31 ? z.a_2.b_2.b(activity, next)
                : z.a_2.a_3.c(activity, next);
        if (showRationale) {
            Utils.showToast(request.activity, "Please allow permission.");
        } else {
            // Every permission in the list is requested again, including granted ones, under the
            // stored request code.
            z.a_2.b(request.activity, request.permissions.toArray(new String[0]), request.requestCode);
        }
    }
}
