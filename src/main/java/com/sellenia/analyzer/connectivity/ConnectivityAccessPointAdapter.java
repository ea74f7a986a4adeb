package com.sellenia.analyzer.connectivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.connectivity.intent.ConnectivityEventDispatcher;
import app.model.AccessPoint;
import app.model3.ModelStateAggregator;
import app.state4.SignalOffsetState;

import binding.AccessPointRowBinding;

import com.sellenia.analyzer.R;

import connectivity.AccessPointBinder;
import connectivity.AccessPointDiffCallback;
import connectivity.BindingNotificationCombiner;
import connectivity.ConnectivityUpdateConsumer;
import connectivity.ErrorLogConsumer;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import viewevents.ViewEventsKt;

import we.o_2;

/**
 * Access point rows of the connectivity screens. Each row shows its RSSI shifted by offset, which
 * follows the signal offset setting once a row exists. With selectable set, rows show their arrow
 * and a click sends NetworkClick for the row's primary radio to the dispatcher.
 */
public final class ConnectivityAccessPointAdapter extends ListAdapter<AccessPoint, ConnectivityAccessPointAdapter.ViewHolder> {
    public final ConnectivityEventDispatcher intentFactory;
    public final Context context;
    public final boolean selectable;
    /**
     * Added to the RSSI of every row at bind time.
     */
    public int offset;
    public final Refresher refresher = new Refresher();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Replays the last row binding, so the signal offset applies once the first row exists.
     */
    public final BehaviorSubject<AccessPointRowBinding> bindingSubject = BehaviorSubject.create();

    public ConnectivityAccessPointAdapter(ConnectivityEventDispatcher connectivityViewIntentFactory, Context context, ModelStateAggregator modelStateAggregator, boolean selectable) {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) new AccessPointDiffCallback());
        o_2.f(connectivityViewIntentFactory, "connectivityViewIntentFactory");
        o_2.f(context, "context");
        o_2.f(modelStateAggregator, "passiveDataModelStore");
        this.intentFactory = connectivityViewIntentFactory;
        this.context = context;
        this.selectable = selectable;
        Observable offsets = modelStateAggregator.modelStates2().ofType(SignalOffsetState.SignalOffsetEnabled.class);
        DisposableKt.plusAssign(this.disposables, Observable.combineLatest(this.bindingSubject, offsets, new BindingNotificationCombiner())
                .subscribe(new ConnectivityUpdateConsumer(this), ErrorLogConsumer.INSTANCE));
    }

    @Override
    public final ViewHolder f(RecyclerView parent) {
        o_2.f(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_ap_row, parent, false);
        AccessPointRowBinding binding = AccessPointRowBinding.bind(view);
        this.bindingSubject.onNext(binding);
        ViewHolder holder = new ViewHolder(binding);
        if (this.selectable) {
            DisposableKt.plusAssign(this.disposables, ViewEventsKt.clicks(view).subscribe(unit ->
                    this.intentFactory.handle(new ConnectivityClickEvent.NetworkClick(holder.item.primaryRadioId, true))));
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        AccessPoint item = getItem(position);
        holder.item = item;
        AccessPointBinder.bindDetails(holder.binding, item, this.context, this.offset, false, this.selectable);
    }

    /**
     * Rebinds every row, so a new offset shows at once.
     */
    public final class Refresher {
        public final void refresh() {
            notifyItemRangeChanged(0, getItemCount(), null);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final AccessPointRowBinding binding;
        public AccessPoint item = AccessPoint.EMPTY;

        public ViewHolder(AccessPointRowBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
