// Stand-in for androidx.viewbinding.ViewBindings under its renamed name hb.a_2: u(root, id) = findChildViewById.
package hb;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    public static <T extends View> T u(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
