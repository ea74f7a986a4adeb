// Stand-in for com.google.android.material.resources.MaterialAttributes under its renamed name lc.b_2: theme attribute lookups.
package lc;

import android.content.Context;
import android.util.TypedValue;

public final class b_2 {
    /** resolve: the attribute's value in the context's theme, or null. */
    public static TypedValue a(Context context, int attributeResId) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attributeResId, value, true) ? value : null;
    }

    /** resolveOrThrow: the attribute's data; the theme must set it. */
    public static int b(int attributeResId, Context context, String componentName) {
        TypedValue value = a(context, attributeResId);
        if (value == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    componentName, context.getResources().getResourceName(attributeResId)));
        }
        return value.data;
    }
}
