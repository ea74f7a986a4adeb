/*
 * Shows or hides the activity's update information scroll view depending on each FirmwareState it
 * receives. The view is visible for FirmwareAvailable of any content, FirmwareNone or
 * FirmwareChecking, and hidden for any other state. A missing binding throws
 * UninitializedPropertyAccessException.
 */
package app.interference.view;

import android.widget.ScrollView;

import com.sellenia.analyzer.spectrum.SpectrumGraphActivity;

import io.reactivex.rxjava3.functions.Consumer;

import app.state4.FirmwareState;

import binding.FragmentUpdateRequirementProfileBinding;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateInfoVisibilityConsumer<T> implements Consumer {
    public final SpectrumGraphActivity activity;

    public UpdateInfoVisibilityConsumer(SpectrumGraphActivity spectrumGraphActivity) {
        this.activity = spectrumGraphActivity;
    }

    @Override
    public final void accept(Object o) {
        FirmwareState it = (FirmwareState) o;
        Intrinsics.checkNotNullParameter(it, "it");
        FragmentUpdateRequirementProfileBinding fragmentUpdateRequirementProfileBinding = this.activity.binding;
        if (fragmentUpdateRequirementProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ScrollView scrollView = (ScrollView) fragmentUpdateRequirementProfileBinding.updateInfoScrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.updateInfoScrollView");
        boolean z = true;
        // FirmwareAvailable is tested with instanceof, so every instance counts. The other two
        // states are matched against their single INSTANCE objects.
        if (!(it instanceof FirmwareState.FirmwareAvailable ? true : Intrinsics.areEqual(it, FirmwareState.FirmwareNone.INSTANCE)) && !Intrinsics.areEqual(it, FirmwareState.FirmwareChecking.INSTANCE)) {
            z = false;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also gives up its space in the
        // layout.
        scrollView.setVisibility(z ? 0 : 8);
    }
}
