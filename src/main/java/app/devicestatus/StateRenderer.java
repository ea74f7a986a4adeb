/*
 * Renders the firmware update section of the device status fragment from each FirmwareState
 * emission. The first part runs for every state: it sets visibility on the update panel, the
 * rebooting view, the back button and the device info view, sets dialog cancelability, resets the
 * status indicator and clears the button listener. A chain of branches then fills the title,
 * header, button, status view and footer for the state. The Available and Failed branches attach
 * click listeners that carry the state back to the fragment. Link callbacks feed the fragment's
 * linkClicks subject. The binding must already be set, and each read of it re-checks for null.
 */
package app.devicestatus;

import android.app.Dialog;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.sellenia.analyzer.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import h0.HtmlText;
import viewevents.ViewEventsKt;
import io.reactivex.rxjava3.functions.Consumer;
import app.telemetry.SemanticVersion;
import app.state4.FirmwareState;
import binding.DeviceStatusBinding;
import binding.UpdateInfoBinding;
import we.Intrinsics;
import app.stats.Stats;

public final class StateRenderer<T> implements Consumer {
  public final DeviceStatusFragment fragment;

  public StateRenderer(DeviceStatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void accept(Object obj) {
    // Every emission must be a FirmwareState; the cast throws on anything else.
    FirmwareState firmwareState = (FirmwareState) obj;
    Intrinsics.checkNotNullParameter(firmwareState, "updateState");
    DeviceStatusBinding binding = this.fragment.binding;
    // Filled only in the FirmwareAvailable branch, with the owner of the stored device info when
    // there is one.
    String str = null;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View root = binding.updateInfo.root;
    Intrinsics.checkNotNullExpressionValue(root, "binding.updateInfoView.root");
    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the update panel is hidden only while
    // installing.
    root.setVisibility(!Intrinsics.areEqual(firmwareState, FirmwareState.FirmwareInstalling.INSTANCE) ? 0 : 8);
    DeviceStatusBinding binding2 = this.fragment.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View rebootingView = binding2.rebootingView;
    Intrinsics.checkNotNullExpressionValue(rebootingView, "binding.rebootingView");
    FirmwareState.FirmwareVerifying verifying = FirmwareState.FirmwareVerifying.INSTANCE;
    // The rebooting view is visible only in the verifying state; the device info step below relies
    // on this having run first.
    rebootingView.setVisibility(Intrinsics.areEqual(firmwareState, verifying) ? 0 : 8);
    DeviceStatusBinding binding3 = this.fragment.binding;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ViewFlipper viewFlipper = (ViewFlipper) binding3.actionBar.backButton;
    Intrinsics.checkNotNullExpressionValue(viewFlipper, "binding.actionBar.backButton");
    FirmwareState.FirmwareIdle idle = FirmwareState.FirmwareIdle.INSTANCE;
    // The back button, cast to ViewFlipper here, shows in every state except idle.
    viewFlipper.setVisibility(!Intrinsics.areEqual(firmwareState, idle) ? 0 : 8);
    androidx.fragment.app.m dialogFragment = this.fragment;
    // One flag, true for any state other than idle, drives both the n0 assignment and the dialog's
    // cancelability, so the dialog can be cancelled in every state but idle.
    boolean z = dialogFragment.n0 = !Intrinsics.areEqual(firmwareState, idle);
    Dialog dialog = dialogFragment.s0;
    if (dialog != null) {
      dialog.setCancelable(z);
    }
    BottomSheetBehavior bottomSheetBehavior = this.fragment.behavior;
    if (bottomSheetBehavior != null) {
      bottomSheetBehavior.I = !Intrinsics.areEqual(firmwareState, idle);
    }
    DeviceStatusBinding binding4 = this.fragment.binding;
    if (binding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View deviceInfoView = binding4.deviceInfoView;
    Intrinsics.checkNotNullExpressionValue(deviceInfoView, "binding.deviceInfoView");
    DeviceStatusBinding binding5 = this.fragment.binding;
    if (binding5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View rebootingView2 = binding5.rebootingView;
    Intrinsics.checkNotNullExpressionValue(rebootingView2, "binding.rebootingView");
    // Device info is shown exactly when the rebooting view is not visible. Verifying therefore
    // hides device info, and every other state shows it, because this reads the visibility set a
    // few steps earlier.
    deviceInfoView.setVisibility(!(rebootingView2.getVisibility() == 0) ? 0 : 8);
    DeviceStatusBinding binding6 = this.fragment.binding;
    if (binding6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The status indicator goes back to state 1 before branching. Downloading and the
    // idle/verifying branch set state 2, success sets 3 and failure sets 4.
    binding6.updateInfo.statusView.setState(1);
    DeviceStatusBinding binding7 = this.fragment.binding;
    if (binding7 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The click listener is cleared on every render, so a listener attached for an earlier
    // Available or Failed state cannot fire later; only those two branches attach a new one.
    binding7.updateInfo.button.setOnClickListener(null);
    // Set by the branches that fall through to the shared tail, which makes the footer visible;
    // branches that return early handle the footer themselves.
    View footerView;
    // Checking shows a disabled button with the header and status hidden, and a footer about
    // charging.
    if (Intrinsics.areEqual(firmwareState, FirmwareState.FirmwareChecking.INSTANCE)) {
      DeviceStatusBinding binding8 = this.fragment.binding;
      if (binding8 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      UpdateInfoBinding updateInfoBinding = binding8.updateInfo;
      updateInfoBinding.title.setText(R.string.fw_update_needed);
      View header = updateInfoBinding.header;
      Intrinsics.checkNotNullExpressionValue(header, "header");
      header.setVisibility(8);
      View button = updateInfoBinding.button;
      Intrinsics.checkNotNullExpressionValue(button, "button");
      button.setVisibility(0);
      updateInfoBinding.button.setEnabled(false);
      View statusView = updateInfoBinding.statusView;
      Intrinsics.checkNotNullExpressionValue(statusView, "statusView");
      statusView.setVisibility(8);
      updateInfoBinding.footer.setText(R.string.fw_update_needed_charge_footer);
      footerView = updateInfoBinding.footer;
    } else if (Intrinsics.areEqual(firmwareState, FirmwareState.FirmwareNone.INSTANCE)) {
      DeviceStatusBinding binding8 = this.fragment.binding;
      if (binding8 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      UpdateInfoBinding updateInfoBinding = binding8.updateInfo;
      updateInfoBinding.title.setText(R.string.fw_update_needed);
      View header = updateInfoBinding.header;
      Intrinsics.checkNotNullExpressionValue(header, "header");
      header.setVisibility(8);
      View button = updateInfoBinding.button;
      Intrinsics.checkNotNullExpressionValue(button, "button");
      button.setVisibility(0);
      updateInfoBinding.button.setEnabled(false);
      View statusView = updateInfoBinding.statusView;
      Intrinsics.checkNotNullExpressionValue(statusView, "statusView");
      statusView.setVisibility(8);
      updateInfoBinding.footer.setText(R.string.fw_update_needed_connect_footer);
      footerView = updateInfoBinding.footer;
    } else {
      // Available is the only state, with Failed, that enables the button and gives it an action.
      if (firmwareState instanceof FirmwareState.FirmwareAvailable) {
        DeviceStatusFragment deviceStatusFragment = this.fragment;
        DeviceStatusBinding binding8 = deviceStatusFragment.binding;
        if (binding8 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        UpdateInfoBinding updateInfoBinding = binding8.updateInfo;
        updateInfoBinding.title.setText(R.string.fw_update_needed);
        View header = updateInfoBinding.header;
        Intrinsics.checkNotNullExpressionValue(header, "header");
        header.setVisibility(8);
        updateInfoBinding.button.setText(R.string.fw_update_needed_button);
        View button = updateInfoBinding.button;
        Intrinsics.checkNotNullExpressionValue(button, "button");
        button.setVisibility(0);
        updateInfoBinding.button.setEnabled(true);
        // The listener keeps this exact state object, which is later cast to FirmwareAvailable to
        // read the firmware to install.
        updateInfoBinding.button.setOnClickListener(new UpgradeClickListener(deviceStatusFragment, firmwareState));
        View statusView = updateInfoBinding.statusView;
        Intrinsics.checkNotNullExpressionValue(statusView, "statusView");
        statusView.setVisibility(8);
        TextView footer = updateInfoBinding.footer;
        Stats stats = deviceStatusFragment.deviceInfo;
        if (stats != null) {
          str = stats.owner;
        }
        // The two conditions reduce to owner equal to "Sidekick 2": that owner gets the sk2 text,
        // while "Sidekick 1", any other owner or no device info gets the sk1 text. The resource
        // string is parsed as HTML with flag 0.
        Spanned spanned = HtmlText.fromHtml(deviceStatusFragment.o(!Intrinsics.areEqual(str, "Sidekick 1") && Intrinsics.areEqual(str, "Sidekick 2")
            ? R.string.fw_update_needed_header_sk2 : R.string.fw_update_needed_header_sk1), 0);
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(\n            ge\u2026TML_MODE_LEGACY\n        )");
        footer.setText(spanned);
        View footerView2 = updateInfoBinding.footer;
        Intrinsics.checkNotNullExpressionValue(footerView2, "footer");
        footerView2.setVisibility(0);
        TextView footer2 = updateInfoBinding.footer;
        Intrinsics.checkNotNullExpressionValue(footer2, "footer");
        // URLs in the footer become clickable, and each click is sent to linkClicks.
        ViewEventsKt.linkifyUrls(footer2, new SidekickLinkListener(deviceStatusFragment));
        // Returns early because this branch has already made the footer visible.
        return;
      }
      // Downloading hides the button and shows the status indicator with a linkified footer.
      if (Intrinsics.areEqual(firmwareState, FirmwareState.FirmwareDownloading.INSTANCE)) {
        DeviceStatusFragment deviceStatusFragment = this.fragment;
        DeviceStatusBinding binding8 = deviceStatusFragment.binding;
        if (binding8 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        UpdateInfoBinding updateInfoBinding = binding8.updateInfo;
        updateInfoBinding.title.setText(R.string.fw_checking);
        // Header text is set here, but its visibility is left as the previous render set it.
        updateInfoBinding.header.setText(R.string.fw_checking_header);
        View button = updateInfoBinding.button;
        Intrinsics.checkNotNullExpressionValue(button, "button");
        button.setVisibility(8);
        View statusView = updateInfoBinding.statusView;
        Intrinsics.checkNotNullExpressionValue(statusView, "statusView");
        statusView.setVisibility(0);
        updateInfoBinding.statusView.setState(2);
        updateInfoBinding.footer.setText(deviceStatusFragment.o(R.string.fw_checking_footer));
        View footerView2 = updateInfoBinding.footer;
        Intrinsics.checkNotNullExpressionValue(footerView2, "footer");
        footerView2.setVisibility(0);
        TextView footer = updateInfoBinding.footer;
        Intrinsics.checkNotNullExpressionValue(footer, "footer");
        ViewEventsKt.linkifyUrls(footer, new CheckingLinkListener(deviceStatusFragment));
        return;
      }
      // Idle and verifying skip to the final else below; every other remaining state is handled
      // inside this block.
      if (!Intrinsics.areEqual(firmwareState, idle) && !Intrinsics.areEqual(firmwareState, verifying)) {
        // States other than Success and Failed, FirmwareInstalling for one, return at the end of
        // this block with only the shared settings applied, and the panel is already hidden for
        // installing.
        if (!(firmwareState instanceof FirmwareState.FirmwareSuccess)) {
          if (firmwareState instanceof FirmwareState.FirmwareFailed) {
            DeviceStatusFragment deviceStatusFragment = this.fragment;
            DeviceStatusBinding binding8 = deviceStatusFragment.binding;
            if (binding8 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            UpdateInfoBinding updateInfoBinding = binding8.updateInfo;
            updateInfoBinding.title.setText(R.string.fw_failed);
            // The header is parsed as HTML with the one-argument Html.fromHtml, then made visible
            // and linkified.
            updateInfoBinding.header.setText(Html.fromHtml(deviceStatusFragment.o(R.string.fw_failed_header)));
            View header = updateInfoBinding.header;
            Intrinsics.checkNotNullExpressionValue(header, "header");
            header.setVisibility(0);
            TextView headerText = updateInfoBinding.header;
            Intrinsics.checkNotNullExpressionValue(headerText, "header");
            ViewEventsKt.linkifyUrls(headerText, new FailedLinkListener(deviceStatusFragment));
            updateInfoBinding.statusView.setState(4);
            updateInfoBinding.button.setText(R.string.fw_failed_button);
            View button = updateInfoBinding.button;
            Intrinsics.checkNotNullExpressionValue(button, "button");
            button.setVisibility(0);
            updateInfoBinding.button.setEnabled(true);
            // The retry listener keeps this FirmwareFailed state for its firmware and cached file.
            updateInfoBinding.button.setOnClickListener(new RetryClickListener(deviceStatusFragment, firmwareState));
            View footerView2 = updateInfoBinding.footer;
            Intrinsics.checkNotNullExpressionValue(footerView2, "footer");
            // Failure shows no footer, so it hides the footer and returns without running the
            // shared tail.
            footerView2.setVisibility(8);
            return;
          }
          return;
        }
        // Success hides the header and button, sets the indicator to state 3 and reports the
        // installed version in the footer.
        DeviceStatusFragment deviceStatusFragment = this.fragment;
        DeviceStatusBinding binding8 = deviceStatusFragment.binding;
        if (binding8 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        UpdateInfoBinding updateInfoBinding = binding8.updateInfo;
        updateInfoBinding.title.setText(R.string.fw_finished);
        View header = updateInfoBinding.header;
        Intrinsics.checkNotNullExpressionValue(header, "header");
        header.setVisibility(8);
        View button = updateInfoBinding.button;
        Intrinsics.checkNotNullExpressionValue(button, "button");
        button.setVisibility(8);
        updateInfoBinding.statusView.setState(3);
        TextView footer = updateInfoBinding.footer;
        Object[] objArr = new Object[1];
        SemanticVersion version = ((FirmwareState.FirmwareSuccess) firmwareState).version;
        // The version is joined as major.minor.patch, so 2, 1 and 0 give "2.1.0", which becomes
        // the one format argument of fw_finished_header.
        objArr[0] = version.major + "." + version.minor + "." + version.patch;
        footer.setText(deviceStatusFragment.M().getResources().getString(R.string.fw_finished_header, objArr));
        footerView = updateInfoBinding.footer;
      } else {
        DeviceStatusBinding binding8 = this.fragment.binding;
        if (binding8 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        UpdateInfoBinding updateInfoBinding = binding8.updateInfo;
        updateInfoBinding.title.setText(R.string.fw_updating);
        View header = updateInfoBinding.header;
        Intrinsics.checkNotNullExpressionValue(header, "header");
        header.setVisibility(8);
        View button = updateInfoBinding.button;
        Intrinsics.checkNotNullExpressionValue(button, "button");
        button.setVisibility(8);
        View statusView = updateInfoBinding.statusView;
        Intrinsics.checkNotNullExpressionValue(statusView, "statusView");
        statusView.setVisibility(0);
        updateInfoBinding.statusView.setState(2);
        updateInfoBinding.footer.setText(R.string.fw_updating_footer);
        footerView = updateInfoBinding.footer;
      }
    }
    // Shared tail for Checking, None, Success and the idle/verifying branch, which show the footer
    // after setting its text.
    Intrinsics.checkNotNullExpressionValue(footerView, "footer");
    footerView.setVisibility(0);
  }
}
