// Stand-in for androidx.fragment.app.DialogFragment with its renamed members (R onCreateDialog, U dismiss, m0 theme, n0 cancelable, s0 dialog, u0 dismissed, v0 shown by me): adding it creates the dialog, its view, shows it and resumes it.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

public class DialogFragment extends Fragment {
    public int m0;
    public boolean n0 = true;
    public Dialog s0;
    public boolean u0;
    public boolean v0;

    /** onCreateDialog */
    public Dialog R() {
        return new Dialog(L(), m0);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return s0 != null ? s0.getLayoutInflater() : super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    void performCreate() {
        s0 = R();
        mView = onCreateView(getLayoutInflater(), null, null);
        if (mView != null) {
            s0.setContentView(mView);
        }
        s0.setCancelable(n0);
        s0.setOnCancelListener(this::onCancel);
        s0.setOnDismissListener(this::onDismiss);
        if (mView != null) {
            onViewCreated(mView);
        }
        // Shown at once when added; the library shows the dialog in onStart.
        s0.show();
    }

    public void onCancel(DialogInterface dialog) {
    }

    public void onDismiss(DialogInterface dialog) {
        dismissInternal(true);
    }

    public void dismiss() {
        dismissInternal(false);
    }

    public void U() {
        dismiss();
    }

    public void close() {
        dismiss();
    }

    void dismissInternal(boolean fromOnDismiss) {
        if (u0) {
            return;
        }
        u0 = true;
        v0 = false;
        if (s0 != null) {
            s0.setOnDismissListener(null);
            s0.dismiss();
            if (!fromOnDismiss) {
                onDismiss(s0);
            }
        }
        performPause();
        if (mView != null) {
            onDestroyView();
        }
        if (mFragmentManager != null) {
            // Removed directly, with no fragment transaction as the library uses.
            mFragmentManager.remove(this);
        }
    }
}
