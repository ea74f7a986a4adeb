// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog: a Dialog that puts its content in a sheet frame (id design_bottom_sheet) with a BottomSheetBehavior.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Content sits in a bare FrameLayout sheet with no CoordinatorLayout, dragging or tap-outside
 * handling, and setContentView(view, params) is not routed into the sheet as in the library.
 */
public class BottomSheetDialog extends Dialog {
    private FrameLayout sheet;
    private BottomSheetBehavior<FrameLayout> behavior;

    public BottomSheetDialog(Context context) {
        this(context, 0);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    private void ensureSheet() {
        if (sheet == null) {
            sheet = new FrameLayout(getContext());
            int id = getContext().getResources().getIdentifier("design_bottom_sheet", "id", getContext().getPackageName());
            if (id != 0) {
                sheet.setId(id);
            }
            behavior = BottomSheetBehavior.attach(sheet);
        }
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        ensureSheet();
        return behavior;
    }

    @Override
    public void setContentView(View view) {
        ensureSheet();
        sheet.removeAllViews();
        sheet.addView(view);
        super.setContentView(sheet, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setContentView(int layoutResId) {
        ensureSheet();
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResId, sheet, false));
    }
}
