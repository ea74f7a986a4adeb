// Stand-in for com.google.android.material.snackbar.Snackbar: h(view, text) = make, finding the content frame above the view.
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class Snackbar extends BaseTransientBottomBar<Snackbar> {
    private Snackbar(ViewGroup parent, SnackbarContentLayout content) {
        super(parent, content);
    }

    /** make */
    public static Snackbar h(View view, CharSequence text) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setText(text);
        return new Snackbar(parent, content);
    }

    /**
     * Unlike the library, a CoordinatorLayout ancestor is not picked first; only FrameLayouts
     * count, with android.R.id.content preferred and otherwise the outermost one found.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }
}
