// Stand-in for com.google.android.material.snackbar.BaseTransientBottomBar with its renamed members (b context, c_3 view, r has action, i() show, b(int) dismiss): adds its view at the bottom of the parent and removes it again; it stays until dismissed.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    final ViewGroup parent;
    public final Context b;
    public final FrameLayout c_3;
    public boolean r;

    protected BaseTransientBottomBar(ViewGroup parent, SnackbarContentLayout content) {
        this.parent = parent;
        this.b = parent.getContext();
        this.c_3 = new FrameLayout(b);
        c_3.addView(content);
    }

    /** show */
    public void i() {
        if (c_3.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            parent.addView(c_3, params);
        }
    }

    /** dispatchDismiss */
    public void b(int event) {
        if (c_3.getParent() != null) {
            ((ViewGroup) c_3.getParent()).removeView(c_3);
        }
    }
}
