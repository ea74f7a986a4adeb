/*
 * Binds a list of per-channel statistics to rows that show channel number, band frequency, SSID
 * and radio counts, noise and utilization, and marks each value as meeting or missing its
 * requirement. ListAdapter diffs each submitted list with ChannelDiffCallback. It calls
 * onCreateViewHolder to inflate a row, check that its views exist and subscribe to its clicks, and
 * calls onBindViewHolder to fill the row. Clicks become ChannelListEvents, which
 * ChannelClickForwarder routes to the shared ChannelEventHandler. All click subscriptions share
 * one CompositeDisposable, which is cleared when the adapter is detached from its RecyclerView.
 */
package com.sellenia.analyzer.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.ChannelStatsBinding;
import app.channel.list.ChannelDiffCallback;
import wifi.criteria.ChannelCriteriaChecker;
import app.channel.detail.ChannelEventHandler;
import com.sellenia.ess.model.FrequencyBand;
import app.requirement.RequirementCriteria;
import app.spectrum.data.ChannelStatistics;
import app.dynamite.AppDatabases;
import viewevents.ViewEventsKt;
import app.util.Utils;

import com.sellenia.analyzer.R;
import com.sellenia.ess.model.Criterion;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelListAdapter extends ListAdapter {

    /**
     * Receives every ChannelListEvent produced by row clicks; ChannelClickForwarder reads this
     * field directly.
     */
    public final ChannelEventHandler channelListIntentFactory;

    /**
     * The activity passed in, used as the Context for formatting strings in onBindViewHolder.
     */
    public final Context context;

    /**
     * Handed to every view holder on creation; its repository supplies the channel-overlap
     * criteria used to grade the radio count.
     */
    public final ChannelCriteriaChecker gradingManager;

    /**
     * Read at each bind, so changing it affects only rows bound afterwards; when false the
     * frequency text is hidden.
     */
    public boolean showFrequency;

    /**
     * Holds one click subscription per created view holder until onDetachedFromRecyclerView clears
     * it.
     */
    public CompositeDisposable disposables;

    public ChannelListAdapter(ChannelEventHandler channelListIntentFactory, ChannelListActivity activity,
            ChannelCriteriaChecker gradingManager, boolean showFrequency) {
        // The diff callback decides which rows change when a new list is submitted.
        super(new ChannelDiffCallback());

        Intrinsics.checkNotNullParameter(channelListIntentFactory, "channelListIntentFactory");
        Intrinsics.checkNotNullParameter(gradingManager, "gradingManager");

        this.channelListIntentFactory = channelListIntentFactory;
        context = activity;
        this.gradingManager = gradingManager;
        this.showFrequency = showFrequency;
        disposables = new CompositeDisposable();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChannelViewHolder holder = (ChannelViewHolder) viewHolder;
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ChannelStatistics statistics = (ChannelStatistics) item;
        boolean showFrequency = this.showFrequency;

        // Stores the bound statistics on the holder; until the first bind it holds
        // ChannelStatistics.DEFAULT.
        holder.item = statistics;
        ChannelStatsBinding binding = holder.binding;
        Context context = this.context;
        // Uses the holder's checker, which is the same instance the adapter passed in when it
        // created the holder.
        ChannelCriteriaChecker gradingManager = holder.gradingManager;

        Intrinsics.checkNotNullParameter(binding, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gradingManager, "gradingManager");

        boolean z = true;
        binding.channel.setText(String.valueOf(statistics.channel.number));
        binding.frequency.setText(context.getString(R.string.channel_item_frequency, statistics.channel.band.ghz));
        TextView textView = binding.frequency;
        Intrinsics.checkNotNullExpressionValue(textView, "frequency");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden frequency takes no space in the row.
        textView.setVisibility(showFrequency ? 0 : 8);

        // Negative counts are shown as zero
        int ssidCount = statistics.ssidCount;
        binding.ssids.setText(String.valueOf(ssidCount < 0 ? 0 : ssidCount));
        int radios = statistics.radioCount;
        binding.aps.setText(String.valueOf(radios < 0 ? 0 : radios));
        binding.noise.setText(String.valueOf(statistics.noiseLevel));
        // Utilization is a fraction and is scaled to percent before formatting, so 0.375 is passed
        // as 37.5.
        binding.util.setText(context.getString(R.string.channel_utilization_format,
                Double.valueOf(statistics.utilizationLevel * 100.0)));

        TextView textView2 = binding.ssids;
        Intrinsics.checkNotNullExpressionValue(textView2, "ssids");
        // The SSID requirement is met at two or fewer SSIDs; the raw count is compared here, not
        // the clamped one shown.
        AppDatabases.setMeetsRequirement(textView2, statistics.ssidCount <= 2);

        TextView textView3 = binding.aps;
        Intrinsics.checkNotNullExpressionValue(textView3, "aps");
        int radioCount = statistics.radioCount;
        FrequencyBand band = statistics.channel.band;
        RequirementCriteria requirements = gradingManager.repository;
        Criterion.TypeEnum overlapType = Criterion.TypeEnum.CHANNEL_OVERLAP;
        // The radio count is graded against the channel-overlap criteria for this band; here only
        // -1 is mapped to 0, while the displayed value clamps every negative count.
        AppDatabases.setMeetsRequirement(textView3, ChannelCriteriaChecker.isWithinCriteria(
                requirements.criteriaOfType(overlapType),
                RequirementCriteria.valuesByKey(gradingManager.repository.criteriaOfType(overlapType)),
                radioCount == -1 ? 0 : radioCount, band));

        TextView textView4 = binding.noise;
        Intrinsics.checkNotNullExpressionValue(textView4, "noise");
        // Noise meets the requirement at -85 or lower, so -90 passes and -80 fails.
        AppDatabases.setMeetsRequirement(textView4, statistics.noiseLevel <= -85);

        TextView textView5 = binding.util;
        Intrinsics.checkNotNullExpressionValue(textView5, "util");
        // The percent is truncated before the comparison: 0.499 gives 49.9, which casts to 49 and
        // passes, while 0.5 gives 50 and fails.
        if ((int)(statistics.utilizationLevel * 100.0) >= 50) z = false;
        AppDatabases.setMeetsRequirement(textView5, z);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");

        // i tracks the ID being looked up, so the exception below can name the first missing view.
        int i = R.id.aps;
        View view = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.item_channel_list, recyclerView, false);
        // Each required view is looked up in turn; arrow_right and channelView must exist but are
        // not stored in the binding.
        TextView textView = (TextView) Utils.findViewByIdRecursive(view, R.id.aps);
        if (textView != null) {
            i = R.id.arrow_right;
            ImageView imageView = (ImageView) Utils.findViewByIdRecursive(view, R.id.arrow_right);
            if (imageView != null) {
                i = R.id.channel;
                TextView textView2 = (TextView) Utils.findViewByIdRecursive(view, R.id.channel);
                if (textView2 != null) {
                    i = R.id.channelView;
                    LinearLayout linearLayout = (LinearLayout) Utils.findViewByIdRecursive(view, R.id.channelView);
                    if (linearLayout != null) {
                        i = R.id.frequency;
                        TextView textView3 = (TextView) Utils.findViewByIdRecursive(view, R.id.frequency);
                        if (textView3 != null) {
                            i = R.id.noise;
                            TextView textView4 = (TextView) Utils.findViewByIdRecursive(view, R.id.noise);
                            if (textView4 != null) {
                                i = R.id.ssids;
                                TextView textView5 = (TextView) Utils.findViewByIdRecursive(view, R.id.ssids);
                                if (textView5 != null) {
                                    i = R.id.util;
                                    TextView textView6 = (TextView) Utils.findViewByIdRecursive(view, R.id.util);
                                    if (textView6 != null) {
                                        ChannelStatsBinding channelStatsBinding = new ChannelStatsBinding((LinearLayoutCompat) view,
                                                textView, textView2, textView3, textView4, textView5, textView6);
                                        ChannelViewHolder holder = new ChannelViewHolder(channelStatsBinding, this.gradingManager);
                                        CompositeDisposable disposables = this.disposables;

                                        View itemView = holder.itemView;
                                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

                                        // Each click on the row is mapped, through its holder, to
                                        // an event for the forwarder.
                                        Observable observable = ViewEventsKt.clicks(itemView)
                                                .map(new SelectionMapper<>(holder));
                                        Intrinsics.checkNotNullExpressionValue(observable,
                                                "override fun events(): O\u2026tics.channel) }\n        }");

                                        // The subscription goes into the shared container so it is
                                        // disposed when the adapter is detached.
                                        Disposable disposable = observable.subscribe(new ChannelClickForwarder(this));
                                        Intrinsics.checkNotNullExpressionValue(disposable,
                                                "override fun onCreateVie\u2026ess(it) }\n        }\n    }");
                                        DisposableKt.plusAssign(disposables, disposable);
                                        return holder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message gives the resource name of that
        // ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // clear disposes every click subscription but leaves the container usable, so holders
        // created after reattaching can still add theirs.
        disposables.clear();
    }

    /**
     * Keeps a row's binding, the checker, and the statistics last bound to that row.
     */
    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final ChannelStatsBinding binding;
        public final ChannelCriteriaChecker gradingManager;
        public ChannelStatistics item;

        public ChannelViewHolder(ChannelStatsBinding binding, ChannelCriteriaChecker gradingManager) {
            super((LinearLayoutCompat) binding.rootView);
            Intrinsics.checkNotNullParameter(gradingManager, "gradingManager");
            this.binding = binding;
            this.gradingManager = gradingManager;
            this.item = ChannelStatistics.DEFAULT;
        }
    }
}
