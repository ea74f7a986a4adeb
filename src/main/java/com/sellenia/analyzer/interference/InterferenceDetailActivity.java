/*
 * Shows the details of one detected interferer and routes user and state events to collaborators.
 * onCreate inflates the layout, binds every required view and labels the rows; if a view is
 * missing it throws a NullPointerException naming the first one. bindInterferer later fills those
 * rows from an InterferenceDetectionEvent. Between onResume and onPause the screen holds
 * subscriptions that send back-button events to the lazily resolved ChannelDetailIntentFactory and
 * pass selected store and model states to consumers that receive this screen. All subscriptions
 * share one CompositeDisposable, which onPause clears.
 */
package com.sellenia.analyzer.interference;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import units.AnalysisMode;

import binding.ActionBarBinding2;
import binding.ActivityInterferenceDetailBinding;
import binding.ActivityRequirementProfileListBinding;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.base.view.CollapsibleListHeaderLayout;

import interference.ui.InitDetailViewConsumer;
import detail.BackButtonMapper;
import interference.ui.FinishDetailConsumer;
import interference.ui.InterferenceDetailAdapter;
import interference.ui.SelectedApmConsumer;
import interference.ui.FinishOnInvalidConsumer;
import interference.ui.BandIndexConsumer;

import app.domain.interference.ContentionLevel;
import app.domain.interference.InterferenceDetectionEvent;
import app.domain.interference.InterferenceDetectionEventAttributes;

import enums.EnumOrdinals;

import app.events.DetailEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import app.dynamite.b_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ld.c;

import app.model3.ModelStateAggregator;

import app.state4.SidekickState;
import app.state4.SignalOffsetState;

import app.interference.ChannelDetailIntentFactory;

import app.regulatory.model.ChannelSet;

import viewevents.ViewEventsKt;

import app.screens.StoreRegistry;
import app.screens.SubscribingScreenFragment;

import spectrum.event.DeviceTypeNames;

import state.interference.InterferenceState;

import app.util.Utils;

import java.util.Locale;
import java.util.UUID;

public final class InterferenceDetailActivity extends SubscribingScreenFragment {
    /**
     * Set at the end of onCreate, and only once every view is found; every reader throws an
     * uninitialized-property exception while it is still null.
     */
    public ActivityInterferenceDetailBinding binding;
    /**
     * Lets system back presses join toolbar back clicks in one event stream; as a PublishSubject
     * it replays nothing, so an emission made with no subscriber, such as after onPause, is
     * dropped.
     */
    public final PublishSubject<DetailEvent.BackButtonClick> backButtonRelay;
    /**
     * Owns every subscription opened in onResume; onPause clears it, which disposes them but keeps
     * the container reusable for the next resume.
     */
    public final CompositeDisposable disposables;
    /**
     * Resolves the ChannelDetailIntentFactory that handles DetailEvents on first getValue rather
     * than at construction.
     */
    public final Lazy presenterLazy;
    /**
     * Resolves the StoreRegistry whose merged changes drive the Active and Inactive subscriptions.
     */
    public final Lazy stateSourceLazy;
    /**
     * Resolves the ModelStateAggregator whose model states drive the sidekick, signal-offset and
     * interference subscriptions.
     */
    public final Lazy dataSourceLazy;
    public UUID interfererId;
    public InterferenceDetailAdapter viewState;
    public int selectedPosition;
    public final int version = 12;

    /**
     * Only wraps the lookups in lazies here; nothing is resolved until a lifecycle method or
     * handler first reads one, so construction itself performs no lookups.
     */
    public InterferenceDetailActivity() {
        this.presenterLazy = b_2.f0(new Function0<Object>() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                InterferenceDetailActivity activity = InterferenceDetailActivity.this;
                // Requested by the Kotlin class of ChannelDetailIntentFactory; the other two
                // lazies follow the same pattern with a different class.
                return ((c) b_2.U(activity).a).c().a(null, Reflection.getOrCreateKotlinClass(ChannelDetailIntentFactory.class), null);
            }
        });
        this.stateSourceLazy = b_2.f0(new Function0<Object>() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                InterferenceDetailActivity activity = InterferenceDetailActivity.this;
                return ((c) b_2.U(activity).a).c().a(null, Reflection.getOrCreateKotlinClass(StoreRegistry.class), null);
            }
        });
        this.dataSourceLazy = b_2.f0(new Function0<Object>() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                InterferenceDetailActivity activity = InterferenceDetailActivity.this;
                return ((c) b_2.U(activity).a).c().a(null, Reflection.getOrCreateKotlinClass(ModelStateAggregator.class), null);
            }
        });
        PublishSubject<DetailEvent.BackButtonClick> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create<InterferenceDetai…wEvent.BackButtonClick>()");
        this.backButtonRelay = subject;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Fills every detail row of the screen from one detection event. It needs binding, so it must
     * run after onCreate, otherwise it throws. Missing power reaches the format as a null
     * argument, and a missing channel set shows as a dash.
     */
    public static final void bindInterferer(InterferenceDetailActivity activity, InterferenceDetectionEvent event) {
        ActivityInterferenceDetailBinding binding = activity.binding;
        Double dutyCycle = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.actionBar.title.setText(event.getDeviceTypeName());
        // A device name equal to Camera picks the camera icon before the device type is consulted.
        boolean areEqual = Intrinsics.areEqual(event.getDeviceTypeName(), "Camera");
        ImageView imageView = binding.interfererLogo;
        int iconRes;
        if (areEqual) {
            iconRes = R.drawable.ic_interf_wifi_camera;
        } else {
            // A null device type becomes 0, otherwise its ordinal plus one (e.g. ordinal 4 gives
            // 5); that code, passed through EnumOrdinals.ordinal, indexes typeIndexMap.
            int deviceType = event.deviceType == null ? 0 : event.deviceType.ordinal() + 1;
            // A null type takes -1, and indices never set in typeIndexMap hold 0; both land in the
            // default signal-generator icon.
            switch (deviceType == 0 ? -1 : InterferenceTypeMap.typeIndexMap[EnumOrdinals.ordinal(deviceType)]) {
                case 1:
                    iconRes = R.drawable.ic_interf_microwave;
                    break;
                case 2:
                    iconRes = R.drawable.ic_interf_baby_monitor;
                    break;
                case 3:
                    iconRes = R.drawable.ic_interf_wifi_jammer;
                    break;
                case 4:
                    iconRes = R.drawable.ic_interf_radar;
                    break;
                // Three map values share the headset icon, and cases 8 to 10 likewise share the
                // bluetooth icon.
                case 5:
                case 6:
                case 7:
                    iconRes = R.drawable.ic_interf_headset;
                    break;
                case 8:
                case 9:
                case 10:
                    iconRes = R.drawable.ic_interf_bluetooth;
                    break;
                default:
                    iconRes = R.drawable.ic_interf_signal_generator;
                    break;
            }
        }
        imageView.setImageResource(iconRes);
        TextView severityText = (TextView) binding.severityView.valueView;
        String text = event.contention.toString();
        Locale ROOT = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
        // Locale.ROOT keeps the upper-casing independent of the device language; a locale with
        // dotted and dotless i, for example, would otherwise change the letters.
        String upperCase = text.toUpperCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        severityText.setText(upperCase);
        // Colour follows the contention ordinal: 0 shows red, 1 shows green, and any other level
        // shows white.
        int ordinal = event.contention.ordinal();
        ((TextView) binding.severityView.valueView).setTextColor(activity.getColor(ordinal != 0
                ? ordinal != 1 ? R.color.white : R.color.green
                : R.color.red));
        TextView statusText = (TextView) binding.statusView.valueView;
        // isRecent alone decides between the active and inactive status strings.
        if (InterferenceDetectionEvent.isRecent(event)) {
            statusText.setText(activity.getString(R.string.interferer_status_active));
        } else {
            statusText.setText(activity.getString(R.string.interferer_status_inactive));
        }
        ((TextView) binding.bandView.valueView).setText(activity.getString(R.string.label_ghz, event.frequencyBand.ghz));
        TextView ppwText = (TextView) binding.powerView.valueView;
        Object[] powerArgs = new Object[1];
        InterferenceDetectionEventAttributes interferenceDetectionEventAttributes = event.attributes;
        AnalysisMode power;
        String roundedPower;
        Integer powerValue;
        // Power is rounded to a whole number through its string form; e.g. -67.6 rounds to -68 and
        // parses back as Integer -68. Missing attributes or missing power leave the value null.
        if (interferenceDetectionEventAttributes != null && (power = interferenceDetectionEventAttributes.power) != null
                && (roundedPower = Long.toString(Math.round(power.value))) != null) {
            powerValue = Integer.parseInt(roundedPower);
        } else {
            powerValue = null;
        }
        powerArgs[0] = powerValue;
        ppwText.setText(activity.getString(R.string.rssi_dbm_format, powerArgs));
        TextView dutyCycleText = (TextView) binding.dutyView.valueView;
        Object[] dutyArgs = new Object[1];
        InterferenceDetectionEventAttributes interferenceDetectionEventAttributes2 = event.attributes;
        // Without attributes the duty argument stays null; with attributes but no duty it becomes
        // 0.0, so these two cases render differently.
        if (interferenceDetectionEventAttributes2 != null) {
            Double measuredDutyCycle = interferenceDetectionEventAttributes2.duty;
            dutyCycle = measuredDutyCycle != null ? measuredDutyCycle.doubleValue() : 0.0;
        }
        dutyArgs[0] = dutyCycle;
        dutyCycleText.setText(activity.getString(R.string.channel_utilization_format, dutyArgs));
        ChannelSet affectedChannels = event.affectedChannels;
        String channelsText;
        // A null affected-channel set shows a dash instead of the set's text.
        if (affectedChannels == null || (channelsText = affectedChannels.toString()) == null) {
            channelsText = "-";
        }
        ((TextView) binding.impactedChannelsView.valueView).setText(channelsText);
        ((TextView) binding.lastDetectedView.valueView).setText(Utils.formatTime(event.time));
    }

    @Override
    public final void onBackPressed() {
        // Publishing before the default back handling routes the press through the same handler as
        // the toolbar button. Because the merged stream is observed on the main thread,
        // handleEvent runs on a later main-thread turn, after super.onBackPressed has returned.
        this.backButtonRelay.onNext(DetailEvent.BackButtonClick.INSTANCE);
        super.onBackPressed();
    }

    /**
     * Binds the views by hand. Each required view is looked up in nesting order; once all exist,
     * the binding is built, the view is shown and the row labels are set. At the first lookup that
     * fails, id is left holding that view's id and control falls through to the throw at the end.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, so the layout is attached only by setContentView below.
        ConstraintLayout v4 = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_interference_detail, null, false);
        int id = R.id.actionBar;
        View findViewByIdRecursive = Utils.findViewByIdRecursive(v4, id);
        if (findViewByIdRecursive != null) {
            ActionBarBinding2 actionBarBinding = ActionBarBinding2.bind(findViewByIdRecursive);
            id = R.id.bandView;
            View findViewByIdRecursive2 = Utils.findViewByIdRecursive(v4, id);
            if (findViewByIdRecursive2 != null) {
                // The band, duty, channels, last-detected, power, severity and status rows all use
                // bindDetailRow; the impacted-AP list header uses bindListHeader.
                ActivityRequirementProfileListBinding bandRow = ActivityRequirementProfileListBinding.bindDetailRow(findViewByIdRecursive2);
                int i = R.id.dutyView;
                View findViewByIdRecursive3 = Utils.findViewByIdRecursive(v4, i);
                if (findViewByIdRecursive3 != null) {
                    ActivityRequirementProfileListBinding dutyRow = ActivityRequirementProfileListBinding.bindDetailRow(findViewByIdRecursive3);
                    int i2 = R.id.impactedApListHeader;
                    View findViewByIdRecursive4 = Utils.findViewByIdRecursive(v4, i2);
                    if (findViewByIdRecursive4 != null) {
                        ActivityRequirementProfileListBinding apListHeader = ActivityRequirementProfileListBinding.bindListHeader(findViewByIdRecursive4);
                        int i3 = R.id.impactedAps;
                        RecyclerView recyclerView = (RecyclerView) Utils.findViewByIdRecursive(v4, i3);
                        if (recyclerView != null) {
                            int i4 = R.id.impactedApsHeader;
                            CollapsibleListHeaderLayout impactedApsHeader = (CollapsibleListHeaderLayout) Utils.findViewByIdRecursive(v4, i4);
                            if (impactedApsHeader != null) {
                                int i5 = R.id.impactedChannelsView;
                                View findViewByIdRecursive5 = Utils.findViewByIdRecursive(v4, i5);
                                if (findViewByIdRecursive5 != null) {
                                    ActivityRequirementProfileListBinding channelsRow = ActivityRequirementProfileListBinding.bindDetailRow(findViewByIdRecursive5);
                                    int i6 = R.id.interfererLogo;
                                    ImageView imageView = (ImageView) Utils.findViewByIdRecursive(v4, i6);
                                    if (imageView != null) {
                                        int i7 = R.id.lastDetectedView;
                                        View findViewByIdRecursive6 = Utils.findViewByIdRecursive(v4, i7);
                                        if (findViewByIdRecursive6 != null) {
                                            ActivityRequirementProfileListBinding lastDetectedRow = ActivityRequirementProfileListBinding.bindDetailRow(findViewByIdRecursive6);
                                            int i8 = R.id.powerView;
                                            View findViewByIdRecursive7 = Utils.findViewByIdRecursive(v4, i8);
                                            if (findViewByIdRecursive7 != null) {
                                                ActivityRequirementProfileListBinding powerRow = ActivityRequirementProfileListBinding.bindDetailRow(findViewByIdRecursive7);
                                                int i9 = R.id.severityView;
                                                View findViewByIdRecursive8 = Utils.findViewByIdRecursive(v4, i9);
                                                if (findViewByIdRecursive8 != null) {
                                                    ActivityRequirementProfileListBinding severityRow = ActivityRequirementProfileListBinding.bindDetailRow(findViewByIdRecursive8);
                                                    int i10 = R.id.statusView;
                                                    View findViewByIdRecursive9 = Utils.findViewByIdRecursive(v4, i10);
                                                    if (findViewByIdRecursive9 != null) {
                                                        ActivityRequirementProfileListBinding statusRow = ActivityRequirementProfileListBinding.bindDetailRow(findViewByIdRecursive9);
                                                        ActivityInterferenceDetailBinding bound = new ActivityInterferenceDetailBinding(v4, actionBarBinding, bandRow, dutyRow, apListHeader, recyclerView, impactedApsHeader, channelsRow, imageView, lastDetectedRow, powerRow, severityRow, statusRow);
                                                        // Content is set only after every lookup has
                                                        // succeeded, so a missing view never leaves a
                                                        // half-bound screen visible.
                                                        setContentView(v4);
                                                        ((TextView) severityRow.leadingView).setText(R.string.severity);
                                                        ((TextView) statusRow.leadingView).setText(R.string.status);
                                                        ((TextView) bandRow.leadingView).setText(R.string.band);
                                                        ((TextView) powerRow.leadingView).setText(R.string.ave_power);
                                                        ((TextView) dutyRow.leadingView).setText(R.string.duty_cycle);
                                                        ((TextView) channelsRow.leadingView).setText(R.string.impacted_channels);
                                                        ((TextView) lastDetectedRow.leadingView).setText(R.string.last_detected);
                                                        String string = getString(R.string.impacted_aps);
                                                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.impacted_aps)");
                                                        impactedApsHeader.setTitleText(string);
                                                        Space space = (Space) apListHeader.leadingView;
                                                        Intrinsics.checkNotNullExpressionValue(space, "it.impactedApListHeader.arrowSpace");
                                                        // 8 is View.GONE, which removes the arrow spacer
                                                        // from the list header's layout.
                                                        space.setVisibility(8);
                                                        // Assigned last, so binding stays null if any lookup
                                                        // above failed and the method threw.
                                                        this.binding = bound;
                                                        return;
                                                    }
                                                    // Each else branch records the id whose lookup just
                                                    // failed, for use in the error message.
                                                    id = i10;
                                                } else {
                                                    id = i9;
                                                }
                                            } else {
                                                id = i8;
                                            }
                                        } else {
                                            id = i7;
                                        }
                                    } else {
                                        id = i6;
                                    }
                                } else {
                                    id = i5;
                                }
                            } else {
                                id = i4;
                            }
                        } else {
                            id = i3;
                        }
                    } else {
                        id = i2;
                    }
                } else {
                    id = i;
                }
            }
        }
        // Resolves the failing id to its full resource name for the NullPointerException text.
        String resourceName = v4.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        // clear disposes every subscription from onResume yet leaves the container open, so the
        // next onResume can add to it again; dispose would instead make later additions be
        // disposed at once.
        this.disposables.clear();
        super.onPause();
    }

    /**
     * Opens three groups of subscriptions into disposables: back-button events, store state
     * changes and model states. It needs binding, so onCreate must have succeeded first.
     */
    @Override
    public final void onResume() {
        super.onResume();
        CompositeDisposable eventDisposables = this.disposables;
        ObservableSource[] sources = new ObservableSource[2];
        ActivityInterferenceDetailBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageButton backButton = binding.actionBar.backButton;
        Intrinsics.checkNotNullExpressionValue(backButton, "binding.actionBar.backButton");
        // Toolbar clicks move to the io scheduler and are mapped to DetailEvents by
        // BackButtonMapper.
        sources[0] = ViewEventsKt.clicks(backButton).observeOn(Schedulers.io()).map(BackButtonMapper.INSTANCE);
        sources[1] = this.backButtonRelay;
        // Merging lets toolbar clicks and relayed back presses share one subscription and one
        // handler.
        Observable events = Observable.mergeArray(sources);
        Intrinsics.checkNotNullExpressionValue(events, "mergeArray(\n            …backButtonRelay\n        )");
        // Events move back to the main thread before reaching handleEvent, whichever thread
        // emitted them.
        Disposable eventSubscription = events.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                DetailEvent event = (DetailEvent) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                ((ChannelDetailIntentFactory) InterferenceDetailActivity.this.presenterLazy.getValue()).handleEvent(event);
            }
        });
        Intrinsics.checkNotNullExpressionValue(eventSubscription, "override fun onResume() …PassiveDataStates()\n    }");
        DisposableKt.plusAssign(eventDisposables, eventSubscription);
        CompositeDisposable stateDisposables = this.disposables;
        // Each ofType below filters this change stream down to a single state class, with a
        // separate subscription per class.
        Observable<Object> stateChanges = ((StoreRegistry) this.stateSourceLazy.getValue()).mergeChanges();
        Disposable[] stateSubscriptions = new Disposable[2];
        Observable activeStates = stateChanges.ofType(InterferenceState.Active.class);
        Intrinsics.checkExpressionValueIsNotNull(activeStates, "ofType(R::class.java)");
        // Active states go to InitDetailViewConsumer and Inactive states go to
        // FinishDetailConsumer, both of which hold this screen.
        stateSubscriptions[0] = activeStates.subscribe(new InitDetailViewConsumer(this));
        Observable inactiveStates = stateChanges.ofType(InterferenceState.Inactive.class);
        Intrinsics.checkExpressionValueIsNotNull(inactiveStates, "ofType(R::class.java)");
        stateSubscriptions[1] = inactiveStates.subscribe(new FinishDetailConsumer(this));
        // The pair is wrapped in its own CompositeDisposable, and clearing the outer container
        // disposes both together.
        DisposableKt.plusAssign(stateDisposables, new CompositeDisposable(stateSubscriptions));
        CompositeDisposable modelDisposables = this.disposables;
        Observable<Object> modelStates = ((ModelStateAggregator) this.dataSourceLazy.getValue()).modelStates2();
        Disposable[] modelSubscriptions = new Disposable[3];
        // Three model-state filters follow: a disconnected sidekick goes to
        // FinishOnInvalidConsumer, an enabled signal offset to BandIndexConsumer, and emitting
        // interference to SelectedApmConsumer.
        Observable sidekickStates = modelStates.ofType(SidekickState.SidekickDisconnected.class);
        Intrinsics.checkExpressionValueIsNotNull(sidekickStates, "ofType(R::class.java)");
        modelSubscriptions[0] = sidekickStates.subscribe(new FinishOnInvalidConsumer(this));
        Observable signalOffsetStates = modelStates.ofType(SignalOffsetState.SignalOffsetEnabled.class);
        Intrinsics.checkExpressionValueIsNotNull(signalOffsetStates, "ofType(R::class.java)");
        modelSubscriptions[1] = signalOffsetStates.subscribe(new BandIndexConsumer(this));
        // This is the app.state4 InterferenceState, a different type from the state.interference
        // one used for the store stream above.
        Observable emittingStates = modelStates.ofType(app.state4.InterferenceState.InterferenceEmitting.class);
        Intrinsics.checkExpressionValueIsNotNull(emittingStates, "ofType(R::class.java)");
        modelSubscriptions[2] = emittingStates.subscribe(new SelectedApmConsumer(this));
        DisposableKt.plusAssign(modelDisposables, new CompositeDisposable(modelSubscriptions));
    }

    /**
     * Returns the action bar's close button; it throws while binding is unset, so it is only valid
     * after onCreate.
     */
    @Override
    public final View getActionView() {
        ActivityInterferenceDetailBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageButton closeButton = binding.actionBar.closeButton;
        Intrinsics.checkNotNullExpressionValue(closeButton, "binding.actionBar.closeButton");
        return closeButton;
    }

    @Override
    public final int getVersion() {
        return this.version;
    }

    /**
     * Sends the same BackButtonClick straight to the handler on the calling thread, skipping the
     * relay, the io hop and the main-thread hop used by onResume's stream.
     */
    @Override
    public final void returnToMainView() {
        ((ChannelDetailIntentFactory) this.presenterLazy.getValue()).handleEvent(DetailEvent.BackButtonClick.INSTANCE);
    }

    // Maps device type ordinals to the icon cases used in bindInterferer
    public static final class InterferenceTypeMap {
        /**
         * Indexed by the value EnumOrdinals.ordinal returns in bindInterferer and sized to
         * DeviceTypeNames._values(). Entries hold switch cases 1 to 10, and unset entries stay 0,
         * which is the default case.
         */
        public static final int[] typeIndexMap;

        static {
            int[] iArr = new int[DeviceTypeNames._values().length];
            try {
                // Index 13 maps to case 1, the microwave icon; each following store maps one index
                // to its icon case in the same way.
                iArr[13] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[18] = 2;
            } catch (NoSuchFieldError e2) {
            }
            try {
                iArr[14] = 3;
            } catch (NoSuchFieldError e3) {
            }
            try {
                iArr[15] = 4;
            } catch (NoSuchFieldError e4) {
            }
            try {
                // Indices 7, 6 and 19 map to cases 5 to 7, which all use the headset icon.
                iArr[7] = 5;
            } catch (NoSuchFieldError e5) {
            }
            try {
                iArr[6] = 6;
            } catch (NoSuchFieldError e6) {
            }
            try {
                iArr[19] = 7;
            } catch (NoSuchFieldError e7) {
            }
            try {
                // Indices 1, 2 and 3 map to cases 8 to 10, which all use the bluetooth icon.
                iArr[1] = 8;
            } catch (NoSuchFieldError e8) {
            }
            try {
                iArr[2] = 9;
            } catch (NoSuchFieldError e9) {
            }
            try {
                iArr[3] = 10;
            } catch (NoSuchFieldError e10) {
            }
            typeIndexMap = iArr;

            int[] iArr2 = new int[ContentionLevel.values().length];
            try {
                iArr2[0] = 1;
            } catch (NoSuchFieldError e11) {
            }
            try {
                iArr2[ContentionLevel.Low.ordinal()] = 2;
            } catch (NoSuchFieldError e12) {
            }
        }
    }
}
