/*
 * Shows device status in a bottom sheet: battery charge and level, a title, storage use and a
 * serial line, all drawn into views from one layout. onCreateView builds a DeviceStatusBinding
 * from that layout and throws if any required child is missing, and the methods that draw into
 * views read this binding. Each onResume merges view clicks, the offset switch and three
 * PublishSubjects into one stream that goes to DeviceEventProcessor. The same onResume subscribes
 * handlers to StoreRegistry actions and to ModelStateAggregator states. All of these subscriptions
 * sit in one CompositeDisposable that onPause and onDestroyView clear, so onCreateView must run
 * before onResume.
 */
package app.devicestatus;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.analytics.AnalyticsSession;
import app.analytics.AnalyticsTracker;
import app.device.GenericTypeValueAction;
import app.device.intent.DeviceEventProcessor;
import app.dynamite.AppDatabases;
import app.model3.ModelStateAggregator;
import app.rx.StateObservableSource;
import app.screens.BaseBottomSheetDialog;
import app.screens.StoreRegistry;
import app.sidekick.SidekickAction;
import app.state4.BatteryState;
import app.state4.DeviceInfoState;
import app.state4.FirmwareState;
import app.state4.SidekickState;
import app.stats.Stats;
import app.status.StatusBatteryObject;
import viewevents.ViewEventsKt;
import binding.ActionBarBinding;
import binding.DeviceStatusBinding;
import binding.UpdateInfoBinding;
import com.sellenia.analyzer.R;
import com.sellenia.analyzer.base.view.FirmwareStatusView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.Observables;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.Optional;

public final class DeviceStatusFragment extends BaseBottomSheetDialog {

    public static final int TAG_INDEX = 0;
    /**
     * onDismiss removes this subscription from disposables, which also disposes it. When the field
     * is null, onDismiss leaves every subscription in place.
     */
    public Disposable poller;
    /**
     * Picks the branch in bindDeviceInfo. When false, only the plain title is set. When true,
     * deviceInfo is drawn into the views.
     */
    public boolean connected;
    /**
     * Device stats drawn by bindDeviceInfo. If this is null while connected is true, that method
     * returns and changes no view.
     */
    public Stats deviceInfo;
    /**
     * Assigned in onCreateView once every required view is found. Any read before then goes
     * through Intrinsics and throws UninitializedPropertyAccessException instead of a plain
     * NullPointerException.
     */
    public DeviceStatusBinding binding;

    /**
     * Fixed at 15 and returned by getVersion.
     */
    public final int refreshInterval = 15;

    /**
     * Each Lazy wraps one of the resolver lambdas, which asks the injection scope reached from
     * this fragment for one type. onResume reads viewModel, eventSource and pollingSource.
     */
    public final Lazy serviceB = AppDatabases.lazy(new DeviceStatusFragment$serviceB(this));
    public final Lazy viewModel = AppDatabases.lazy(new DeviceStatusFragment$viewModel(this));
    public final Lazy eventSource = AppDatabases.lazy(new DeviceStatusFragment$eventSource(this));
    public final Lazy pollingSource = AppDatabases.lazy(new DeviceStatusFragment$pollingSource(this));

    public final Lazy serviceF = AppDatabases.lazy(new DeviceStatusFragment$serviceF(this));

    /**
     * Holds every subscription made in onResume. It is cleared in onPause and onDestroyView; the
     * poller may also be removed earlier, in onDismiss.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /* Event sources */
    public final PublishSubject<Action2.BackClick> backButtonClicks;
    /**
     * Carries any Action2 pushed into it and joins the merged UI stream as sources[5].
     */
    public final PublishSubject<Action2> deviceEvents;
    /**
     * Joins the merged UI stream as sources[6].
     */
    public final PublishSubject<Action2.LinkClick> linkClicks;

    /**
     * The three subjects are created once per fragment instance, so the same objects are merged
     * again on each onResume. A PublishSubject keeps nothing for later subscribers, so a value
     * pushed while onPause has cleared the merged subscription is lost.
     */
    public DeviceStatusFragment() {
        PublishSubject<Action2.BackClick> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create<DeviceStatusViewEvent.BackButtonClick>()");
        this.backButtonClicks = create;
        PublishSubject<Action2> create2 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create2, "create<DeviceStatusViewEvent>()");
        this.deviceEvents = create2;
        PublishSubject<Action2.LinkClick> create3 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create3, "create<DeviceStatusViewEvent.LinkClick>()");
        this.linkClicks = create3;
    }

    @Override
    public void onViewCreated(View v) {
        // Switches the action bar's back-button ViewFlipper to its child at index 1. This needs
        // binding, so onCreateView must have returned normally first.
        Intrinsics.checkNotNullParameter(v, "view");
        DeviceStatusBinding binding2 = this.binding;
        // binding stays null until onCreateView completes. This check turns that case into
        // UninitializedPropertyAccessException, and the same check repeats before every later use
        // of binding.
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewFlipper) binding2.actionBar.backButton).setDisplayedChild(1);
    }

    @Override
    public int getVersion() {
        // Always returns refreshInterval, so the result is 15.
        return this.refreshInterval;
    }

    @Override
    public void dismissSheet() {
        // Closing goes through the event stream instead of acting directly. BackClick enters
        // backButtonClicks, is merged in onResume and reaches DeviceEventProcessor.handleEvent.
        // Between onPause and the next onResume there is no subscriber, so the click has no
        // effect.
        this.backButtonClicks.onNext(Action2.BackClick.INSTANCE);
    }

    /**
     * Turns a color resource id into a color int. Returns null when getContext() is null, for
     * example before attach or after detach, so callers must accept null.
     */
    public final Integer resolveColor(int i) {
        Context context = getContext();
        return context != null ? Integer.valueOf(context.getColor(i)) : null;
    }

    /**
     * Draws one battery snapshot from the optional status and level. A missing status counts as 0
     * and a missing level as 0. Example: status 2 with level 15 hides the charging icon, tints the
     * bar red, sets progress to 15 and formats the label with 15. Status 5 with level 80 shows the
     * icon and tints green.
     */
    public final void bindBatteryStatus(StatusBatteryObject statusBatteryObject) {
        Optional<Byte> status = statusBatteryObject.getStatus();
        // One boxed 0 serves as the default for both reads of the battery level below.
        Integer zero = 0;
        Byte unknownStatus = (byte) 0;
        Byte chargeStatus = status.orElse(unknownStatus);
        // Status codes 3 to 6 show the charging icon
        boolean charging = (chargeStatus != null && chargeStatus.byteValue() == 4)
                || (chargeStatus != null && chargeStatus.byteValue() == 5)
                || (chargeStatus != null && chargeStatus.byteValue() == 3)
                || (chargeStatus != null && chargeStatus.byteValue() == 6);
        // Reads the same status a second time, this time to choose the color: 2 gives red, 1 gives
        // light yellow, and any other value gives green, including the 0 used when the status is
        // empty.
        Byte levelStatus = statusBatteryObject.getStatus().orElse(unknownStatus);
        Integer color = resolveColor(levelStatus != null && levelStatus.byteValue() == 2 ? R.color.red
                : levelStatus != null && levelStatus.byteValue() == 1 ? R.color.light_yellow : R.color.green);
        // When resolveColor returned null, the tint list is null as well and is passed on as null.
        ColorStateList tintList = color != null ? ColorStateList.valueOf(color.intValue()) : null;
        DeviceStatusBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View chargingIcon = binding2.batteryChargingIcon;
        Intrinsics.checkNotNullExpressionValue(chargingIcon, "batteryChargingIcon");
        // 0 and 8 are View.VISIBLE and View.GONE, so the icon takes up no space when the status is
        // not 3 to 6.
        chargingIcon.setVisibility(charging ? 0 : 8);
        Object batteryLevel = statusBatteryObject.getBatteryLevel().orElse(zero);
        Intrinsics.checkNotNullExpressionValue(batteryLevel, "batteryStatus.batteryLevel.orElse(0)");
        // The level goes to the bar unchanged; no clamping or scaling happens here.
        binding2.batteryProgress.setProgress(((Number) batteryLevel).intValue());
        binding2.batteryProgress.setProgressTintList(tintList);
        // The label takes the boxed level as its only format argument. requireContext throws
        // IllegalStateException when no context is attached, whereas resolveColor returns null in
        // that case.
        binding2.batteryLevel.setText(requireContext().getResources().getString(R.string.battery_level_format, new Object[]{statusBatteryObject.getBatteryLevel().orElse(zero)}));
    }

    /**
     * Fills the title, storage and serial views. There are three cases: connected with stats draws
     * them, connected without stats returns with no change, and disconnected only sets the title
     * to the sidekick string.
     */
    public final void bindDeviceInfo() {
        String str;
        if (this.connected) {
            Stats stats = this.deviceInfo;
            if (stats != null) {
                DeviceStatusBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding3.actionBar.title).setText(requireContext().getResources().getString(R.string.device_info_format, new Object[]{stats.name, stats.owner, stats.description}));
                Context requireContext = requireContext();
                // A bytesTotal of 0 gives an empty storage text. Otherwise Formatter turns
                // bytesDone and bytesTotal into short size strings, and percent from stats is
                // placed between them as the second format argument.
                if (stats.bytesTotal == 0L) {
                    str = "";
                } else {
                    String formatShortFileSize = Formatter.formatShortFileSize(requireContext, stats.bytesDone);
                    String formatShortFileSize2 = Formatter.formatShortFileSize(requireContext, stats.bytesTotal);
                    // The percentage is not computed from the two byte counts here; stats.percent
                    // is used as stored.
                    String string = requireContext.getString(R.string.storage_info_format, new Object[]{formatShortFileSize, Integer.valueOf(stats.percent), formatShortFileSize2});
                    Intrinsics.checkNotNullExpressionValue(string, "{\n            val used =\u2026entUsed, total)\n        }");
                    str = string;
                }
                binding3.storageInfo.setText(str);
                View textView = binding3.storageInfo;
                Intrinsics.checkNotNullExpressionValue(textView, "storageInfo");
                // The text and the bar follow the same condition: both are VISIBLE when
                // stats.ready is true and GONE when it is false.
                textView.setVisibility(stats.ready ? 0 : 8);
                View progressBar = binding3.storageProgress;
                Intrinsics.checkNotNullExpressionValue(progressBar, "storageProgress");
                progressBar.setVisibility(!stats.ready ? 8 : 0);
                // The progress is set even while the bar is hidden, so the bar already holds the
                // current percent when ready turns true.
                binding3.storageProgress.setProgress(stats.percent);
                // The serial view shows description, the same value passed last to the title
                // format.
                binding3.serial.setText(stats.description);
                return;
            }
            return;
        }
        DeviceStatusBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding2.actionBar.title).setText(R.string.sellenia_sidekick);
    }

    /**
     * Logs the screen and an analytics event, then stops only the poller. Every other subscription
     * stays active until onPause.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        ((AnalyticsTracker) this.modeStore.getValue()).trackScreen(1);
        ((AnalyticsSession) this.modeEvents.getValue()).addEvent(GenericTypeValueAction.Factory.create(1));
        // CompositeDisposable.remove disposes the poller it removes and does nothing if the poller
        // is not in the container. So only that subscription stops, and all others keep running.
        if (this.poller != null) {
            Log.d("DeviceStatusFragment", "[Poller] Stopping..");
            this.disposables.remove(this.poller);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with the fragment's own getLayoutInflater, and the inflater
        // parameter is only checked for null. Passing false keeps the view unattached, because the
        // dialog adds it to container itself.
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.fragment_device_status, container, false);

        // Id of the required view that is checked last; reported when it is missing
        int missingId = R.id.actionBar;
        // Before each lookup, missingId is set to the id about to be checked, so a failed check
        // leaves the right id for the error. Example: if storageProgress is absent, the chain
        // stops with missingId equal to R.id.storageProgress and the message names that resource.
        View actionBarView = ViewBindings.findChildViewById(inflate, R.id.actionBar);

        missingView:
        {
            if (actionBarView != null) {
                ActionBarBinding bind = ActionBarBinding.bind(actionBarView);
                missingId = R.id.barrier;
                // Views such as barrier, batteryContainer, batteryIcon, the guidelines and the
                // notice texts are only checked to exist; the binding does not keep them.
                if ((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier) != null) {
                    missingId = R.id.batteryChargingIcon;
                    ImageView batteryChargingIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.batteryChargingIcon);
                    if (batteryChargingIcon != null) {
                        missingId = R.id.batteryContainer;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.batteryContainer) != null) {
                            missingId = R.id.batteryIcon;
                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.batteryIcon) != null) {
                                missingId = R.id.batteryLevel;
                                TextView batteryLevel = (TextView) ViewBindings.findChildViewById(inflate, R.id.batteryLevel);
                                if (batteryLevel != null) {
                                    missingId = R.id.batteryProgress;
                                    ProgressBar batteryProgress = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.batteryProgress);
                                    if (batteryProgress != null) {
                                        missingId = R.id.desciprtionGuideline;
                                        if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.desciprtionGuideline) != null) {
                                            missingId = R.id.deviceInfoView;
                                            ConstraintLayout deviceInfoView = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.deviceInfoView);
                                            if (deviceInfoView != null) {
                                                missingId = R.id.device_status_notice_sk1_not_connected;
                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.device_status_notice_sk1_not_connected) != null) {
                                                    missingId = R.id.device_status_notice_sk2_not_connected;
                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.device_status_notice_sk2_not_connected) != null) {
                                                        missingId = R.id.disconnected_sk1_guide_layout;
                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.disconnected_sk1_guide_layout) != null) {
                                                            missingId = R.id.disconnected_sk2_guide_layout;
                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.disconnected_sk2_guide_layout) != null) {
                                                                missingId = R.id.rebootingImageView;
                                                                ImageView rebootingImageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.rebootingImageView);
                                                                if (rebootingImageView != null) {
                                                                    missingId = R.id.rebootingView;
                                                                    LinearLayoutCompat rebootingView = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.rebootingView);
                                                                    if (rebootingView != null) {
                                                                        missingId = R.id.serial;
                                                                        TextView serial = (TextView) ViewBindings.findChildViewById(inflate, R.id.serial);
                                                                        if (serial != null) {
                                                                            missingId = R.id.serialLabel;
                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.serialLabel) != null) {
                                                                                missingId = R.id.sk1_connection_guide;
                                                                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.sk1_connection_guide) != null) {
                                                                                    missingId = R.id.sk1_connection_guide2;
                                                                                    if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.sk1_connection_guide2) != null) {
                                                                                        missingId = R.id.sk2_connection_guide;
                                                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.sk2_connection_guide) != null) {
                                                                                            missingId = R.id.storageInfo;
                                                                                            TextView storageInfo = (TextView) ViewBindings.findChildViewById(inflate, R.id.storageInfo);
                                                                                            if (storageInfo != null) {
                                                                                                missingId = R.id.storageProgress;
                                                                                                ProgressBar storageProgress = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.storageProgress);
                                                                                                if (storageProgress != null) {
                                                                                                    missingId = R.id.toggleDescription;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.toggleDescription) != null) {
                                                                                                        missingId = R.id.toggleLabel;
                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.toggleLabel) != null) {
                                                                                                            missingId = R.id.toggleOffset;
                                                                                                            SwitchMaterial toggleOffset = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.toggleOffset);
                                                                                                            if (toggleOffset != null) {
                                                                                                                missingId = R.id.updateInfoView;
                                                                                                                // The included update-info view gets its own
                                                                                                                // binding. Its children are searched inside
                                                                                                                // updateInfoView, and innerMissingId tracks which of
                                                                                                                // them is checked, apart from missingId.
                                                                                                                View updateInfoView = ViewBindings.findChildViewById(inflate, R.id.updateInfoView);
                                                                                                                if (updateInfoView != null) {
                                                                                                                    int innerMissingId = R.id.button;
                                                                                                                    Button button = (Button) ViewBindings.findChildViewById(updateInfoView, R.id.button);
                                                                                                                    if (button != null) {
                                                                                                                        // This cast requires the root of the included layout
                                                                                                                        // to be a LinearLayoutCompat; any other root type
                                                                                                                        // throws ClassCastException.
                                                                                                                        LinearLayoutCompat updateInfoRoot = (LinearLayoutCompat) updateInfoView;
                                                                                                                        innerMissingId = R.id.footer;
                                                                                                                        TextView footer = (TextView) ViewBindings.findChildViewById(updateInfoView, R.id.footer);
                                                                                                                        if (footer != null) {
                                                                                                                            innerMissingId = R.id.header;
                                                                                                                            TextView header = (TextView) ViewBindings.findChildViewById(updateInfoView, R.id.header);
                                                                                                                            if (header != null) {
                                                                                                                                innerMissingId = R.id.stateGuideline;
                                                                                                                                if ((Guideline) ViewBindings.findChildViewById(updateInfoView, R.id.stateGuideline) != null) {
                                                                                                                                    innerMissingId = R.id.statusView;
                                                                                                                                    FirmwareStatusView statusView = (FirmwareStatusView) ViewBindings.findChildViewById(updateInfoView, R.id.statusView);
                                                                                                                                    if (statusView != null) {
                                                                                                                                        innerMissingId = R.id.title;
                                                                                                                                        TextView title = (TextView) ViewBindings.findChildViewById(updateInfoView, R.id.title);
                                                                                                                                        if (title != null) {
                                                                                                                                            UpdateInfoBinding updateInfoBinding = new UpdateInfoBinding(updateInfoRoot, button, footer, header, statusView, title);
                                                                                                                                            // Back on the outer layout: the last three lookups
                                                                                                                                            // set missingId again, so a failure here is reported
                                                                                                                                            // through the outer throw.
                                                                                                                                            missingId = R.id.using_sidekick1_btn;
                                                                                                                                            AppCompatTextView usingSidekick1Btn = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.using_sidekick1_btn);
                                                                                                                                            if (usingSidekick1Btn != null) {
                                                                                                                                                missingId = R.id.using_sidekick2_btn;
                                                                                                                                                AppCompatTextView usingSidekick2Btn = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.using_sidekick2_btn);
                                                                                                                                                if (usingSidekick2Btn != null) {
                                                                                                                                                    missingId = R.id.viewFlipper;
                                                                                                                                                    ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(inflate, R.id.viewFlipper);
                                                                                                                                                    if (viewFlipper != null) {
                                                                                                                                                        RelativeLayout root;
                                                                                                                                                        // Only the views the binding keeps are passed. The
                                                                                                                                                        // cast requires the root of the inflated layout to
                                                                                                                                                        // be a RelativeLayout.
                                                                                                                                                        this.binding = new DeviceStatusBinding(root = (RelativeLayout) inflate, bind, batteryChargingIcon, batteryLevel, batteryProgress, deviceInfoView, rebootingImageView, rebootingView, serial, storageInfo, storageProgress, toggleOffset, updateInfoBinding, usingSidekick1Btn, usingSidekick2Btn, viewFlipper);
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                                                                        return root;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            // Reached when a sidekick button or viewFlipper is
                                                                                                                                            // missing. The break skips the inner throw so that
                                                                                                                                            // the outer throw reports missingId.
                                                                                                                                            break missingView;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // Any failure inside the included layout ends here,
                                                                                                                    // with the id name resolved from updateInfoView's
                                                                                                                    // resources.
                                                                                                                    String resourceName = updateInfoView.getResources().getResourceName(innerMissingId);
                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed outer check ends here, whether it fell out of the nested ifs or came
        // through the labeled break.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the subscriptions a second time after onPause. This does no harm, because clear
        // on an empty container does nothing, and it makes sure no subscription holding this
        // fragment outlives the destroyed views.
        this.disposables.clear();
    }

    /**
     * Disposes the subscriptions made in onResume; the next onResume subscribes them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Uses clear rather than dispose because a disposed CompositeDisposable would immediately
        // dispose anything the next onResume adds to it.
        this.disposables.clear();
    }

    @Override
    public void onResume() {
        // Subscribes three groups into disposables: the merged UI events, the StoreRegistry
        // actions and the ModelStateAggregator states. onPause clears all three, so each resume
        // builds new subscriptions.
        super.onResume();
        CompositeDisposable compositeDisposable = this.disposables;
        // Seven fixed slots. mergeArray passes on values from all of them as they arrive, so the
        // slot order sets no priority.
        ObservableSource[] sources = new ObservableSource[7];
        DeviceStatusBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewFlipper viewFlipper = (ViewFlipper) binding2.actionBar.backButton;
        Intrinsics.checkNotNullExpressionValue(viewFlipper, "binding.actionBar.backButton");
        // Each click stream is mapped by a singleton mapper to an Action2 value, so all seven
        // sources share the element type the consumer casts to.
        sources[0] = ViewEventsKt.clicks(viewFlipper).map(IdleStateMapper.INSTANCE);
        DeviceStatusBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView appCompatTextView = binding4.usingSidekick1Btn;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.usingSidekick1Btn");
        sources[1] = ViewEventsKt.clicks(appCompatTextView).map(ErrorStateMapper.INSTANCE);
        DeviceStatusBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView appCompatTextView2 = binding5.usingSidekick2Btn;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.usingSidekick2Btn");
        sources[2] = ViewEventsKt.clicks(appCompatTextView2).map(ReadyStateMapper.INSTANCE);
        // The subjects join the merge directly, so dismissSheet's BackClick arrives through slot
        // 3.
        sources[3] = this.backButtonClicks;
        DeviceStatusBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwitchMaterial switchMaterial = binding6.toggleOffset;
        Intrinsics.checkNotNullExpressionValue(switchMaterial, "binding.toggleOffset");
        // StateObservableSource is built from the switch and the number 4. OffsetSwitchListener
        // sees each emitted value before OffsetToggleMapper turns it into an Action2.
        Observable toggleChanges = Observable.create(new StateObservableSource(4, switchMaterial));
        Intrinsics.checkNotNullExpressionValue(toggleChanges, "create { emitter ->\n    \u2026sChecked)\n        }\n    }");
        sources[4] = toggleChanges.doOnNext(new OffsetSwitchListener<>(this)).map(OffsetToggleMapper.INSTANCE);
        sources[5] = this.deviceEvents;
        sources[6] = this.linkClicks;
        Observable mergeArray = Observable.mergeArray(sources);
        Intrinsics.checkNotNullExpressionValue(mergeArray, "override fun events(): O\u2026lickRelay\n        )\n    }");
        // Sends every merged event to DeviceEventProcessor.handleEvent. Reading viewModel here
        // resolves that processor through its Lazy on first use.
        Disposable subscribe = mergeArray.subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                Action2 event = (Action2) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                DeviceStatusFragment outer = DeviceStatusFragment.this;
                int tagIndex = TAG_INDEX;
                ((DeviceEventProcessor) outer.viewModel.getValue()).handleEvent(event);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "override fun onResume() \u2026PassiveDataStates()\n    }");
        // plusAssign adds the subscription to the container, so the next onPause or onDestroyView
        // disposes it.
        DisposableKt.plusAssign(compositeDisposable, subscribe);
        CompositeDisposable compositeDisposable2 = this.disposables;
        StoreRegistry storeRegistry = (StoreRegistry) this.eventSource.getValue();
        // Splits StoreRegistry's merged changes into four subscriptions with ofType, one per
        // SidekickAction subtype, and each handler receives this fragment. Values of any other
        // type reach none of them.
        Observable<Object> merge = storeRegistry.mergeChanges();
        Disposable[] disposableArr = new Disposable[4];
        Observable ofType = merge.ofType(SidekickAction.RetryAction.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType, "ofType(R::class.java)");
        disposableArr[0] = ofType.subscribe(new UpdateCompleteHandler(this));
        Observable ofType2 = merge.ofType(SidekickAction.DismissAction.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType2, "ofType(R::class.java)");
        disposableArr[1] = ofType2.subscribe(new UpdateStartHandler(this));
        Observable ofType3 = merge.ofType(SidekickAction.ShowConnectionGuide.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType3, "ofType(R::class.java)");
        disposableArr[2] = ofType3.subscribe(new DisplayedChildHandler(this));
        Observable ofType4 = merge.ofType(SidekickAction.VisitUrlAction.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType4, "ofType(R::class.java)");
        disposableArr[3] = ofType4.subscribe(new ToastHandler(this));
        // The four subscriptions are grouped in one nested CompositeDisposable, so clearing
        // disposables disposes all of them together.
        DisposableKt.plusAssign(compositeDisposable2, new CompositeDisposable(disposableArr));
        CompositeDisposable compositeDisposable3 = this.disposables;
        ModelStateAggregator pollingSource = (ModelStateAggregator) this.pollingSource.getValue();
        // The state stream is subscribed once for each ofType below, five times in total: two for
        // combineLatest and three direct.
        Observable<Object> merge2 = pollingSource.modelStates2();
        Disposable[] disposableArr2 = new Disposable[4];
        Observables observables = Observables.INSTANCE;
        Observable ofType5 = merge2.ofType(SidekickState.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType5, "ofType(R::class.java)");
        Observable ofType6 = merge2.ofType(FirmwareState.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType6, "ofType(R::class.java)");
        // combineLatest emits only after both a SidekickState and a FirmwareState have arrived.
        // After that, each new one is paired with the latest of the other. Example: S1, F1, S2
        // makes StateZipper combine (S1, F1) and then (S2, F1).
        Observable combineLatest = Observable.combineLatest(ofType5, ofType6, new StateZipper());
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        disposableArr2[0] = combineLatest.subscribe(new StatusUpdateHandler(this));
        Observable ofType7 = merge2.ofType(BatteryState.BatteryEmitting.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType7, "ofType(R::class.java)");
        // Battery and device-info states each go to their own handler, which receives this
        // fragment.
        disposableArr2[1] = ofType7.subscribe(new ActionHandler(this));
        Observable ofType8 = merge2.ofType(DeviceInfoState.DeviceInfoEmitting.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType8, "ofType(R::class.java)");
        disposableArr2[2] = ofType8.subscribe(new ScreenHandler(this));
        // FirmwareState is also passed alone to StateRenderer, in addition to its part in the
        // combined stream above.
        Observable ofType9 = merge2.ofType(FirmwareState.class);
        Intrinsics.checkExpressionValueIsNotNull(ofType9, "ofType(R::class.java)");
        disposableArr2[3] = ofType9.subscribe(new StateRenderer(this));
        // Grouped like the action subscriptions, so one clear disposes all four state
        // subscriptions.
        DisposableKt.plusAssign(compositeDisposable3, new CompositeDisposable(disposableArr2));
    }
}
