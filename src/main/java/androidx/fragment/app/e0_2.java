package androidx.fragment.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.sellenia.analyzer.R;

/**
 * View binding of a label and value row (R8 placed this app class under a library package):
 * a is the row, b the label, c the value.
 */
public final class e0_2 {
    public final LinearLayout a;
    public final TextView b;
    public final TextView c;

    public e0_2(LinearLayout root, TextView label, TextView value) {
        this.a = root;
        this.b = label;
        this.c = value;
    }

    public static e0_2 b(View view) {
        int missingId = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.label);
        if (label != null) {
            missingId = R.id.value;
            TextView value = (TextView) ViewBindings.findChildViewById(view, R.id.value);
            if (value != null) {
                return new e0_2((LinearLayout) view, label, value);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
