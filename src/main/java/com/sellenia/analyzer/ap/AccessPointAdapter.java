/*
 * Shows one list row per Radio, using InterferenceDiffCallback to work out which rows changed when
 * a new list is submitted. onCreateViewHolder inflates a row binding and publishes it on
 * bindingSubject. It then subscribes to clicks on the row: ViewStateMapper turns each click into
 * an AccessPointClick, and AccessPointItemConsumer passes it to the event handler. These
 * subscriptions are collected in disposables and cleared when the adapter is detached from its
 * RecyclerView. onBindViewHolder fills the row from the Radio and shifts the readings by
 * rssiOffset. For the first two positions it also colours the readings green or red against
 * requirement criteria. The mutable fields rssiOffset and showChannelBand are read on every bind,
 * so a change shows only on rows bound afterwards.
 */
package com.sellenia.analyzer.ap;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.analyzer.R;
import com.sellenia.ess.model.AccessPointMeasurement;
import com.sellenia.ess.model.Criterion;

import interference.ui.InterferenceDiffCallback;
import app.accesspoint.nav.AccessPointEventHandler;
import app.dynamite.AppDatabases;
import com.sellenia.ess.model.FrequencyBand;
import app.model.Radio;
import app.requirement.RequirementCriteria;
import app.ui.ColorPalette;
import viewevents.ViewEventsKt;
import util.HashCombiner;
import binding.AccessPointItemBinding;
import wifi.criteria.ChannelCriteriaChecker;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AccessPointAdapter extends ListAdapter {

    /**
     * Receives every AccessPointClick produced by row clicks, through AccessPointItemConsumer.
     */
    public final AccessPointEventHandler accessPointIntentFactory;
    public final Context context;
    public final ChannelCriteriaChecker gradingManager;
    /**
     * When true, every reading is drawn white and no criteria are checked.
     */
    public final boolean gradingDisabled;
    public final boolean arrowVisible;
    /**
     * When false, grading is skipped for all rows, as if gradingDisabled were set.
     */
    public final boolean showFirstItem;

    /**
     * Holds one click subscription for each view holder created; cleared in
     * onDetachedFromRecyclerView.
     */
    public CompositeDisposable disposables;
    /**
     * Hides the SSID view and is also passed to each holder as its hasColorIndicator flag.
     */
    public final boolean hideSsid;
    /**
     * Added to both the SNR and the RSSI of every row before they are shown and graded; for
     * example, an offset of 5 turns an RSSI of -60 into -55.
     */
    public int rssiOffset;

    /**
     * Controls whether the frequency band view is visible; it is read again on each bind.
     */
    public boolean showChannelBand;

    /**
     * A BehaviorSubject, so a new subscriber first receives the most recently inflated row
     * binding.
     */
    public BehaviorSubject<AccessPointItemBinding> bindingSubject;

    public AccessPointAdapter(AccessPointEventHandler accessPointIntentFactory, Context context, boolean hideSsid, ChannelCriteriaChecker gradingManager, boolean gradingDisabled, boolean arrowVisible, boolean showFirstItem) {

        super(new InterferenceDiffCallback());

        this.accessPointIntentFactory = accessPointIntentFactory;
        this.context = context;
        this.hideSsid = hideSsid;
        this.gradingManager = gradingManager;
        this.gradingDisabled = gradingDisabled;
        this.arrowVisible = arrowVisible;
        this.showFirstItem = showFirstItem;
        this.disposables = new CompositeDisposable();

        BehaviorSubject<AccessPointItemBinding> bindingSubject = BehaviorSubject.create();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bindingSubject, "create()");

        this.bindingSubject = bindingSubject;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AccessPointItemBinding accessPointItemBinding = AccessPointItemBinding.inflate(layoutInflater, (RecyclerView) parent);
        // The binding is emitted before the holder exists, so subscribers see it before any click
        // wiring.
        bindingSubject.onNext(accessPointItemBinding);
        AccessPointViewHolder accessPointViewHolder = new AccessPointViewHolder(accessPointItemBinding, hideSsid, gradingManager);
        CompositeDisposable compositeDisposable = disposables;
        View view = accessPointViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Each click on the row is mapped, with the holder's current state, into an
        // AccessPointClick.
        Observable<AccessPointClick> clicks = ViewEventsKt.clicks(view).map(new ViewStateMapper<>(accessPointViewHolder));
        Intrinsics.checkNotNullExpressionValue(clicks, "override fun events(): O\u2026              }\n        }");
        Disposable disposable = clicks.subscribe(new AccessPointItemConsumer(this));
        Intrinsics.checkNotNullExpressionValue(disposable, "override fun onCreateVie\u2026ess(it) }\n        }\n    }");
        // Keeping the subscription in the composite lets onDetachedFromRecyclerView dispose it.
        DisposableKt.plusAssign(compositeDisposable, disposable);
        return accessPointViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AccessPointViewHolder accessPointViewHolder = (AccessPointViewHolder) holder;
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        Radio radio = (Radio) obj;
        // True only at position 1. This sends the signal strength of that row to the
        // secondary-strength criterion and leaves its SNR uncoloured.
        boolean isLast = position == 1;
        boolean secondaryFrequency = hideSsid;
        int rssiOffset = this.rssiOffset;
        // values are only graded for the first two rows, and only when no flag disables it
        boolean skipGrading = position > 1 || this.gradingDisabled || !this.showFirstItem;
        boolean showFrequencyBand = showChannelBand;
        // Stores the bound Radio on the holder so that later click mapping can read it.
        accessPointViewHolder.item = radio;
        // Kotlin split with limit 0 does not cap the number of pieces and always returns at least
        // one piece. A label without "@" therefore gives a single piece, and the band text below
        // becomes empty.
        List<String> data = StringsKt.split(radio.primaryApm.channel2.getLabel(), new String[]{"@"}, false, 0);
        ColorDrawable drawable = new ColorDrawable(ColorPalette.ColorFactory.colorFor(ColorPalette.colorFactory, radio.primaryApm.bssid).toArgb());
        // When the holder has no colour indicator, the swatch colour derived from the BSSID is
        // dropped and light gray is used instead.
        if (!accessPointViewHolder.hasColorIndicator) {
            drawable = null;
        }
        if (drawable == null) {
            Context fallbackContext = context;
            Intrinsics.checkNotNullParameter(fallbackContext, "<this>");
            drawable = new ColorDrawable(fallbackContext.getResources().getColor(R.color.light_gray));
        }
        accessPointViewHolder.binding.apColorView.setBackground(drawable);
        accessPointViewHolder.binding.apNameView.setText(radio.apName);

        TextView ssidView = accessPointViewHolder.binding.ssidView;
        Intrinsics.checkNotNullExpressionValue(ssidView, "itemAccessPointBinding.ssid");
        // 8 and 0 are View.GONE and View.VISIBLE.
        int visibility = secondaryFrequency ? 8 : 0;
        ssidView.setVisibility(visibility);

        // This is the same view as ssidView, so the label is set even when the view is hidden.
        TextView ssidLabelView = accessPointViewHolder.binding.ssidView;
        String label;
        // A radio with more than one measurement shows a count of broadcast SSIDs instead of a
        // name; for example, three measurements pass "3" to the string resource.
        if (radio.apms.size() > 1) {

            label = context.getString(R.string.broadcasting_ssids_s, String.valueOf(radio.apms.size()));

        } else {

            String ssid = radio.primaryApm.getSsid();
            String bssid = radio.primaryApm.bssid;
            // A null SSID is passed on as a null label, which TextView shows as empty text.
            label = ssid;
            if (ssid != null) {
                // hidden networks are labelled by their BSSID
                if (ssid.length() == 0) {
                    label = HashCombiner.combine("[Hidden]-", bssid);
                }
            }
        }
        ssidLabelView.setText(label);

        ImageView lockImageView = accessPointViewHolder.binding.lockImageView;
        Intrinsics.checkNotNullExpressionValue(lockImageView, "itemAccessPointBinding.lockImage");
        // The lock icon is visible only when the primary measurement's security is NONE; every
        // other security value hides it.
        visibility = radio.primaryApm.getSecurity() == AccessPointMeasurement.SecurityEnum.NONE ? 0 : 8;
        lockImageView.setVisibility(visibility);

        TextView channelView = accessPointViewHolder.binding.channelView;
        String text = data.get(0);
        channelView.setText(text);

        TextView channelBandView = accessPointViewHolder.binding.channelBandView;
        // The second piece of the label, if there is one, is wrapped in parentheses. This text is
        // replaced further down by the frequency string.
        text = data.size() > 1 ? HashCombiner.format(new Object[]{data.get(1)}, 1, "(%s)", "format(format, *args)") : "";
        channelBandView.setText(text);

        // The displayed SNR is clamped at zero; for example, an SNR of 20 with an offset of -25
        // shows 0. Grading below uses the unclamped sum.
        accessPointViewHolder.binding.signalNoiseRatioView
                .setText(String.valueOf(Math.max(0, radio.getSnr() + rssiOffset)));
        TextView signalNoiseRatioView = accessPointViewHolder.binding.signalNoiseRatioView;
        Context context = this.context;

        int color;
        // SNR is graded only at position 0, against SIGNAL_TO_NOISE_RATIO criteria for the radio's
        // band. Every other row gets white.
        if (!skipGrading && !isLast) {
            ChannelCriteriaChecker checker = accessPointViewHolder.gradingManager;
            int signalNoiseRatio = radio.getSnr() + rssiOffset;
            FrequencyBand band = AppDatabases.frequencyBandOf(radio);

            RequirementCriteria repository = checker.repository;

            Criterion.TypeEnum type = Criterion.TypeEnum.SIGNAL_TO_NOISE_RATIO;

            List criteria = repository.criteriaOfType(type);

            // The same criteria list is fetched again and indexed by key, and the checker receives
            // both forms.
            LinkedHashMap allCriteria = RequirementCriteria.valuesByKey(checker.repository.criteriaOfType(type));
            if (ChannelCriteriaChecker.isWithinCriteria(criteria, allCriteria, signalNoiseRatio, band)) {
                color = R.color.green;
            } else {
                color = R.color.red;
            }
        } else {
            color = R.color.white;
        }
        signalNoiseRatioView.setTextColor(context.getColor(color));
        // Unlike the SNR, the shown RSSI is not clamped, so negative values appear as they are.
        accessPointViewHolder.binding.signalStrengthView
                .setText(String.valueOf((radio.primaryApm.rssi + rssiOffset)));

        TextView signalStrengthView = accessPointViewHolder.binding.signalStrengthView;

        // Signal strength uses three branches. Skipped rows are white, position 1 is checked
        // against SECONDARY_SIGNAL_STRENGTH, and position 0 is checked against SIGNAL_STRENGTH.
        if (skipGrading) {
            color = R.color.white;
        } else if (isLast) {

            ChannelCriteriaChecker checker = accessPointViewHolder.gradingManager;

            int secondarySignalStrength = radio.primaryApm.rssi + rssiOffset;
            FrequencyBand band = AppDatabases.frequencyBandOf(radio);

            RequirementCriteria repository = checker.repository;

            Criterion.TypeEnum type = Criterion.TypeEnum.SECONDARY_SIGNAL_STRENGTH;

            List criteria = repository.criteriaOfType(type);
            LinkedHashMap allCriteria = RequirementCriteria.valuesByKey(checker.repository.criteriaOfType(type));

            if (ChannelCriteriaChecker.isWithinCriteria(criteria, allCriteria, secondarySignalStrength, band)) {
                color = R.color.green;
            } else {
                color = R.color.red;
            }
        } else {

            ChannelCriteriaChecker checker = accessPointViewHolder.gradingManager;

            int signalStrength = radio.primaryApm.rssi + rssiOffset;
            FrequencyBand band = AppDatabases.frequencyBandOf(radio);

            RequirementCriteria repository = checker.repository;

            Criterion.TypeEnum type = Criterion.TypeEnum.SIGNAL_STRENGTH;

            List criteria = repository.criteriaOfType(type);
            LinkedHashMap allCriteria = RequirementCriteria.valuesByKey(checker.repository.criteriaOfType(type));

            if (ChannelCriteriaChecker.isWithinCriteria(criteria, allCriteria, signalStrength, band)) {
                color = R.color.green;
            } else {
                color = R.color.red;
            }
        }
        signalStrengthView.setTextColor(context.getColor(color));

        ImageView arrowImageView = accessPointViewHolder.binding.arrowImageView;
        Intrinsics.checkNotNullExpressionValue(arrowImageView, "itemAccessPointBinding.arrowImage");
        visibility = arrowVisible ? 0 : 8;

        arrowImageView.setVisibility(visibility);

        // Replaces the band text set earlier with a string built from the radio's frequency band,
        // so what is shown comes from frequencyBandOf and not from the label.
        accessPointViewHolder.binding.channelBandView.setText(context.getString(R.string.channel_item_frequency, AppDatabases.frequencyBandOf(radio).ghz));

        TextView channelBandView2 = accessPointViewHolder.binding.channelBandView;

        Intrinsics.checkNotNullExpressionValue(channelBandView2, "itemAccessPointBinding.channelBand");

        // Hidden when showChannelBand is false, whatever text was set above.
        visibility = !showFrequencyBand ? 8 : 0;

        channelBandView2.setVisibility(visibility);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {

        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // CompositeDisposable.clear disposes every click subscription but leaves the composite
        // usable for holders created later.
        disposables.clear();
    }

    /**
     * Holds a row binding together with the colour indicator flag and criteria checker given at
     * creation, and the Radio most recently bound to it.
     */
    public final class AccessPointViewHolder extends RecyclerView.ViewHolder {
        public final AccessPointItemBinding binding;
        public final boolean hasColorIndicator;
        public final ChannelCriteriaChecker gradingManager;
        public Radio item;

        public AccessPointViewHolder(AccessPointItemBinding binding, boolean hasColorIndicator, ChannelCriteriaChecker gradingManager) {

            super((LinearLayoutCompat) binding.root);
            Intrinsics.checkNotNullParameter(gradingManager, "gradingManager");
            this.binding = binding;
            this.hasColorIndicator = hasColorIndicator;
            this.gradingManager = gradingManager;
            // Starts as Radio.EMPTY so that item is non-null before the first bind.
            item = Radio.EMPTY;
        }
    }
}
