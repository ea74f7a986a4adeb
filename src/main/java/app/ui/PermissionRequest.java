/*
 * Holds what a permission prompt needs: the activity, the permissions to ask for and the request
 * code returned with the result. Only activity is null-checked.
 */
package app.ui;

import android.app.Activity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequest {

    public final Activity activity;
    public final List<String> permissions;
    public final int requestCode;

    public PermissionRequest(final Activity activity, final List<String> permissions, final int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }
}
