/*
 * Switches the list screen's view flipper by firmware state: available, none or checking show
 * child 0, and any other state shows child 1. When child 0 is shown, the clear button is also
 * hidden.
 */
package interference.ui;

import android.widget.ViewFlipper;

import binding.ActivityBinding;
import com.sellenia.analyzer.interference.InterferenceListActivity;
import com.google.android.material.button.MaterialButton;
import io.reactivex.rxjava3.functions.Consumer;
import app.state4.FirmwareState;

public final class ClearButtonVisibilityConsumer<T> implements Consumer {
    public final InterferenceListActivity activity;

    public ClearButtonVisibilityConsumer(InterferenceListActivity interferenceListActivity) {
        this.activity = interferenceListActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object firmwareState) {
        FirmwareState it = (FirmwareState) firmwareState;
        we.o_2.f(it, "it");
        // Available matches any instance of its type, while None and Checking are compared with
        // their single instances.
        boolean z2 = (it instanceof FirmwareState.FirmwareAvailable) || we.o_2.a(it, FirmwareState.FirmwareNone.INSTANCE) || we.o_2.a(it, FirmwareState.FirmwareChecking.INSTANCE);
        InterferenceListActivity interferenceListActivity = this.activity;
        int nextViewIndex = z2 ? 0 : 1;
        ActivityBinding activityBinding = interferenceListActivity.binding;
        // The binding must exist before any state arrives; otherwise the method throws instead of
        // updating the view.
        if (activityBinding == null) {
            we.o_2.m("binding");
            throw null;
        }
        ((ViewFlipper) activityBinding.viewFlipper).setDisplayedChild(nextViewIndex);
        if (nextViewIndex == 0) {
            MaterialButton btnClear = (MaterialButton) activityBinding.btnClear;
            we.o_2.e(btnClear, "btnClear");
            // Visibility 8 is View.GONE; nothing in this consumer makes the button visible again.
            if (btnClear.getVisibility() != 8) {
                btnClear.setVisibility(8);
            }
        }
    }
}
