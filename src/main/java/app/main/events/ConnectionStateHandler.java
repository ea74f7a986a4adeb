/*
 * Updates the main screen when a sidekick connection state and a firmware state arrive as a pair.
 * Being connected drives two branches. On connect the branch shows the dropdown, sets the
 * connected USB icon, records the firmware version for analytics and refreshes the cards. On
 * disconnect it hides the dropdown, clears sidekick and channel data, resets scanned networks and
 * the interferers card, disables the action button and resubmits the cards. After either branch,
 * the firmware state may switch the USB icon to the update icon.
 */
package app.main.events;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.databinding.MainViewBinding;
import device.BasicInfo;
import device.Device;
import app.state4.FirmwareState;
import app.state4.SidekickState;
import app.telemetry.ProjectEvent;
import app.telemetry.SessionInfo;
import viewevents.ViewEventsKt;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.main.Card;
import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class ConnectionStateHandler<T> implements Consumer<kotlin.Pair<? extends SidekickState, ? extends FirmwareState>> {
    public final MainViewActivity activity;

    public ConnectionStateHandler(MainViewActivity cls) {
        this.activity = cls;
    }

    public void accept(kotlin.Pair<? extends SidekickState, ? extends FirmwareState> pair) {
        we.o_2.f(pair, "it");
        Object secondValue = pair.getSecond();

        boolean isConnected = pair.getFirst() instanceof SidekickState.SidekickConnected;

        // When connected, the update icon is wanted unless firmware is installing; when not
        // connected, only while firmware is verifying. Example: connected and verifying gives
        // true, disconnected and verifying gives true, disconnected and installing gives false.
        boolean isMissing = isConnected
                ? !(secondValue instanceof FirmwareState.FirmwareInstalling)
                : secondValue instanceof FirmwareState.FirmwareVerifying;
        boolean hasSuccess = secondValue instanceof FirmwareState.FirmwareSuccess;

        // A successful firmware state overrides both cases, so the update icon is never shown
        // after success.
        if (hasSuccess) {
            isMissing = false;
        }

        MainViewActivity mainViewActivity = this.activity;
        // Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE, so the lock is held on
        // whichever of those matches the flag's value at entry.
        synchronized (Boolean.valueOf(mainViewActivity.spectrumEnabled)) {
            // The previous value lets the disconnect branch tell a connected-to-disconnected
            // change apart from a repeated disconnect.
            boolean wasSpectrumEnabled = mainViewActivity.spectrumEnabled;
            mainViewActivity.spectrumEnabled = isConnected;
            if (isConnected) {
                // ready is cleared on connect and set back to true on disconnect only when
                // spectrum had been enabled before.
                mainViewActivity.ready = false;
                MainViewBinding binding = mainViewActivity.binding;
                // throw null raises a NullPointerException, so a missing binding stops the handler
                // before any view is touched.
                if (binding == null) {
                    we.o_2.m("binding");
                    throw null;
                }
                View dropdownMenu = binding.dropdownMenu;
                we.o_2.e(dropdownMenu, "binding.dropdownMenu");
                // 0 is View.VISIBLE; visibility is written only when it differs.
                if (dropdownMenu.getVisibility() != 0) {
                    dropdownMenu.setVisibility(0);
                }
                MainViewBinding binding2 = mainViewActivity.binding;
                if (binding2 == null) {
                    we.o_2.m("binding");
                    throw null;
                }
                binding2.usbIcon.setImageDrawable(a0.a_2.a_3.b(mainViewActivity, R.drawable.usb_icon_connected));
                // The firmware string from the device's basic info is copied to the tracker's
                // platform and, when a session exists, to its attached sidekick version. If basic
                // info or firmware is null, nothing is recorded.
                Device socket = (Device) mainViewActivity.deviceClient.getValue();
                BasicInfo basicInfo = socket.getBasicInfo();
                if (basicInfo != null) {
                    String firmware = basicInfo.firmware;
                    if (firmware != null) {
                        AnalyticsTracker modeStore = (AnalyticsTracker) mainViewActivity.modeStore.getValue();
                        modeStore.getClass();
                        modeStore.platform = firmware;
                        ProjectEvent session = modeStore.session;
                        SessionInfo sessionInfo;
                        if (session != null) {
                            sessionInfo = session.getSession();
                        } else {
                            sessionInfo = null;
                        }
                        if (sessionInfo != null) {
                            sessionInfo.setAttachedSidekickVersion(firmware);
                        }
                    }
                }
                mainViewActivity.updateCardStates();
                mainViewActivity.updateSpectrumButton();
            } else {
                if (wasSpectrumEnabled) {
                    mainViewActivity.ready = true;
                }
                MainViewBinding binding3 = mainViewActivity.binding;
                if (binding3 == null) {
                    we.o_2.m("binding");
                    throw null;
                }
                View dropdownMenu2 = binding3.dropdownMenu;
                we.o_2.e(dropdownMenu2, "binding.dropdownMenu");
                // 4 is View.INVISIBLE, so the hidden dropdown still keeps its layout space.
                if (dropdownMenu2.getVisibility() != 4) {
                    dropdownMenu2.setVisibility(4);
                }
                MainViewBinding binding4 = mainViewActivity.binding;
                if (binding4 == null) {
                    we.o_2.m("binding");
                    throw null;
                }
                binding4.usbIcon.setImageDrawable(a0.a_2.a_3.b(mainViewActivity, R.drawable.usb_icon_disconnected));
                mainViewActivity.clearSidekickState();
                mainViewActivity.clearChannelState();
                // Scanned networks and the interferers card are reset to the same defaults the
                // header updater uses when Wi-Fi disconnects.
                mainViewActivity.scannedNetworks = new ArrayList<>();
                mainViewActivity.statusState = new Card.InterferersCard(false, null, null, 15);
                MainViewBinding binding5 = mainViewActivity.binding;
                if (binding5 == null) {
                    we.o_2.m("binding");
                    throw null;
                }
                // The action button is dimmed with disabledAlpha and made unclickable while no
                // sidekick is connected.
                binding5.actionButton.setAlpha(mainViewActivity.disabledAlpha);
                MainViewBinding binding6 = mainViewActivity.binding;
                if (binding6 == null) {
                    we.o_2.m("binding");
                    throw null;
                }
                binding6.actionButton.setClickable(false);
                StreamCardAdapter streamCardAdapter = mainViewActivity.mainStateSink;
                // The adapter may be absent; when present, it receives the rebuilt list from
                // getStates so the cleared values appear.
                if (streamCardAdapter != null) {
                    ViewEventsKt.submitItems(streamCardAdapter, mainViewActivity.getStates());
                }
            }
            // Runs after either branch, so it replaces the connected or the disconnected icon that
            // was just set.
            if ( isMissing ) {
                MainViewBinding binding7 = mainViewActivity.binding;
                if (binding7 != null) {
                    binding7.usbIcon.setImageDrawable(a0.a_2.a_3.b(mainViewActivity, R.drawable.usb_icon_update));
                } else {
                    we.o_2.m("binding");
                    throw null;
                }
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
    }
}
