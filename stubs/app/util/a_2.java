// Stand-in for androidx.viewbinding's ViewBindings under its renamed name app.util.a_2: u(root, id) = findChildViewById, the first match below one of root's direct children.
package app.util;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    public static View u(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
