/*
 * Shows interference detection events as RecyclerView rows and turns row clicks into analyzer
 * events. Each holder is created with a click subscription. InterferenceEventMapper reads the
 * holder's currently bound event when the row is clicked. InterferenceEventConsumer hands the
 * resulting AnalyzerEvent to the handler passed to the constructor. Binding fills in the row's
 * colour, device name, time, channel range and rounded power. The click subscriptions are kept in
 * one CompositeDisposable, which is cleared when the adapter leaves its RecyclerView.
 */
package app.interference.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.domain.interference.InterferenceDetectionEvent;
import app.domain.interference.InterferenceDetectionEventAttributes;
import app.interference.InterferenceEventHandler;
import app.regulatory.model.ChannelSet;
import units.AnalysisMode;
import app.util.Utils;
import viewevents.ViewEventsKt;

import binding.ResultRowBinding;

import com.sellenia.analyzer.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InterferenceEventAdapter extends ListAdapter<InterferenceDetectionEvent, InterferenceEventAdapter.InterferenceViewHolder> {
    /**
     * Gathers one click subscription per created holder; nothing removes a single holder's
     * subscription, so they all stay until onDetachedFromRecyclerView clears them.
     */
    public CompositeDisposable disposables;
    /**
     * Receives every row click through InterferenceEventConsumer, which reads this field from the
     * adapter.
     */
    public final InterferenceEventHandler intentFactory;

    public InterferenceEventAdapter(InterferenceEventHandler interferenceEventHandler) {
        // DiffUtil uses this callback to match old and new lists when a new list is submitted.
        super(new InterferenceEventDiffCallback());
        Intrinsics.checkNotNullParameter(interferenceEventHandler, "interferenceViewIntentFactory");
        this.intentFactory = interferenceEventHandler;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public InterferenceViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_interference_event, parent, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.arrow;
        // Each lookup moves missingId forward before the next one, so when a lookup fails the
        // error names the first view that was not found.
        ImageView arrow = (ImageView) Utils.findChildViewById(view, R.id.arrow);
        if (arrow != null) {
            missingId = R.id.channel;
            TextView channel = (TextView) Utils.findChildViewById(view, R.id.channel);
            if (channel != null) {
                missingId = R.id.name;
                TextView name = (TextView) Utils.findChildViewById(view, R.id.name);
                if (name != null) {
                    missingId = R.id.power;
                    TextView power = (TextView) Utils.findChildViewById(view, R.id.power);
                    if (power != null) {
                        missingId = R.id.severityColor;
                        View severityColor = Utils.findChildViewById(view, R.id.severityColor);
                        if (severityColor != null) {
                            missingId = R.id.timestamp;
                            TextView timestamp = (TextView) Utils.findChildViewById(view, R.id.timestamp);
                            if (timestamp != null) {
                                // The inflated root is cast to LinearLayoutCompat, so the row
                                // layout's root must be that type or a ClassCastException is
                                // thrown here.
                                ResultRowBinding viewBinding = new ResultRowBinding((LinearLayoutCompat) view, arrow, channel, name, power, severityColor, timestamp);
                                InterferenceViewHolder interferenceViewHolder = new InterferenceViewHolder(viewBinding);
                                CompositeDisposable disposables = this.disposables;
                                View itemView = interferenceViewHolder.itemView;
                                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                                // The click is mapped using the holder rather than the event, so a
                                // recycled row reports whatever event was bound to it last.
                                Observable map = ViewEventsKt.clicks(itemView).map(new InterferenceEventMapper(interferenceViewHolder));
                                Intrinsics.checkNotNullExpressionValue(map, "override fun events(): O\u2026)\n            }\n        }");
                                Disposable subscribe = map.subscribe(new InterferenceEventConsumer(this));
                                Intrinsics.checkNotNullExpressionValue(subscribe, "override fun onCreateVie\u2026ess(it) }\n        }\n    }");
                                // The subscription lives as long as the composite, not the holder.
                                DisposableKt.plusAssign(disposables, subscribe);
                                return interferenceViewHolder;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returns null; the thrown message names that view's
        // resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(InterferenceViewHolder holder, int i) {
        InterferenceDetectionEvent item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        InterferenceDetectionEvent event = item;
        // Stored so that InterferenceEventMapper sends this row's event when the row is clicked;
        // until this first runs the field is null.
        holder.event = event;
        ResultRowBinding viewBinding = holder.binding;
        // Events that are not recent are always grey. For recent events the contention ordinal
        // chooses the colour: 0 is red, 1 is green and any other value is white.
        viewBinding.valueRow.setBackgroundResource(!InterferenceDetectionEvent.isRecent(event) ? R.color.inactive_gray : event.contention.ordinal() == 0 ? R.color.red : event.contention.ordinal() == 1 ? R.color.green : R.color.white);
        viewBinding.value.setText(event.getDeviceTypeName());
        ((TextView) viewBinding.footerLayout).setText(Utils.formatTime(event.time));
        TextView textView = viewBinding.label;
        ChannelSet channelSet = event.affectedChannels;
        // Shown when there is no channel set or the set lists no channels.
        String str = "-";
        if (channelSet != null) {
            List<app.regulatory.model.Channel> list = channelSet.toList();
            if(!list.isEmpty()) {
                StringBuilder append = new StringBuilder().append("");
                // A set whose first and last channels are equal shows one number, e.g. "6".
                // Otherwise it shows the range, e.g. first 36 and last 48 give "36-48".
                if (!Intrinsics.areEqual(channelSet.getFirst(), channelSet.getLast())) {
                    append.append(String.valueOf(channelSet.getFirst().number));
                    append.append("-");
                    append.append(String.valueOf(channelSet.getLast().number));
                } else {
                    append.append(String.valueOf(channelSet.getFirst().number));
                }
                String sb = append.toString();
                Intrinsics.checkNotNullExpressionValue(sb, "sb.toString()");
                str = sb;
            }

        }
        textView.setText(str);
        TextView textView2 = (TextView) viewBinding.detailsRow;
        InterferenceDetectionEventAttributes interferenceDetectionEventAttributes = event.attributes;
        AnalysisMode signalPower;
        String powerText;
        if (interferenceDetectionEventAttributes != null && (signalPower = interferenceDetectionEventAttributes.power) != null) {
            // Math.round drops the fraction, e.g. a power of -67.6 shows as "-68".
            powerText = Long.toString(Math.round(signalPower.value));
        } else {
            // Missing attributes or power leave powerText null, and TextView shows null as empty
            // text.
            powerText = null;
        }
        textView2.setText(powerText);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // clear() disposes every click subscription but leaves the composite usable if the adapter
        // is attached again.
        this.disposables.clear();
    }

    /**
     * Holds a row's view binding and the event bound to it last; the click mapper reads that
     * event.
     */
    public static final class InterferenceViewHolder extends RecyclerView.ViewHolder {
        public final ResultRowBinding binding;
        public InterferenceDetectionEvent event;

        public InterferenceViewHolder(ResultRowBinding viewBinding) {
            super((LinearLayoutCompat)viewBinding.container);
            this.binding = viewBinding;
        }
    }
}
