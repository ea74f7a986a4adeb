// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment: a DialogFragment whose dialog is a BottomSheetDialog.
package com.google.android.material.bottomsheet;

import android.app.Dialog;

import androidx.fragment.app.m;

public class BottomSheetDialogFragment extends m {
    @Override
    public Dialog R() {
        return new BottomSheetDialog(L(), m0);
    }
}
