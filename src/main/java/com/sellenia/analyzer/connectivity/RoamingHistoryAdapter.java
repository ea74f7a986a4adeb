/*
 * Shows roaming history entries in a RecyclerView list, where each row gives an entry's time and
 * the names of its old and new access points. Row creation inflates the layout and looks up the
 * four required child views. It then wraps them in a binding and a holder, and subscribes the
 * row's clicks, mapped through HistoryClickMapper, to an EventConsumer that calls
 * intentFactory.handle. Every such subscription is added to the shared disposables container.
 * Binding only refreshes the texts and the holder's item, because holders are reused for other
 * positions while their click subscriptions stay in place.
 */
package com.sellenia.analyzer.connectivity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.RoamingHistoryItemBinding;

import com.sellenia.analyzer.R;

import connectivity.RoamingHistoryDiffCallback;

import app.connectivity.intent.ConnectivityEventDispatcher;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.model.RoamingHistory;

import viewevents.ViewEventsKt;

import app.util.Utils;

import we.o_2;

public final class RoamingHistoryAdapter extends ListAdapter {
    /**
     * Every row click reaches this object, because EventConsumer reads this field from the adapter
     * it was built with.
     */
    public final ConnectivityEventDispatcher intentFactory;
    /**
     * Collects one click subscription per created holder, so disposing or clearing this container
     * ends all of them together.
     */
    public CompositeDisposable disposables;

    public RoamingHistoryAdapter(ConnectivityEventDispatcher connectivityViewIntentFactory) {
        // List diffing is delegated to RoamingHistoryDiffCallback, which is handed to ListAdapter
        // here.
        super(new RoamingHistoryDiffCallback());
        o_2.f(connectivityViewIntentFactory, "connectivityViewIntentFactory");
        this.intentFactory = connectivityViewIntentFactory;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Object entry = getItem(i);
        o_2.e(entry, "getItem(position)");
        RoamingHistory item = (RoamingHistory) entry;
        // A holder is recycled across positions, so its item is overwritten on every bind to keep
        // it matching the row on screen.
        holder.item = item;
        RoamingHistoryItemBinding binding = holder.binding;
        ((TextView) binding.timestamp).setText(Utils.formatTime(item.time));
        ((TextView) binding.oldAccessPoint).setText(item.oldAccessPoint.getName());
        ((TextView) binding.newAccessPoint).setText(item.newAccessPoint.getName());
    }

    // Creates a row holder and forwards its clicks to the intent factory.
    @Override
    public final RecyclerView.ViewHolder f(RecyclerView parent) {
        o_2.f(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connectivity_roaming_history, parent, false);
        // missingId always names the view currently being looked up, and each successful lookup
        // advances it. When a lookup returns null, the throw below therefore reports the first
        // missing view; for example, if arrow_right is found but newAccessPoint is null, missingId
        // stays at R.id.newAccessPoint.
        int missingId = R.id.arrow_right;
        ImageView arrowRight = (ImageView) Utils.findViewByIdRecursive(inflate, R.id.arrow_right);
        if (arrowRight != null) {
            missingId = R.id.newAccessPoint;
            TextView newAccessPoint = (TextView) Utils.findViewByIdRecursive(inflate, R.id.newAccessPoint);
            if (newAccessPoint != null) {
                missingId = R.id.oldAccessPoint;
                TextView oldAccessPoint = (TextView) Utils.findViewByIdRecursive(inflate, R.id.oldAccessPoint);
                if (oldAccessPoint != null) {
                    missingId = R.id.timestamp;
                    TextView timestamp = (TextView) Utils.findViewByIdRecursive(inflate, R.id.timestamp);
                    if (timestamp != null) {
                        RoamingHistoryItemBinding binding = new RoamingHistoryItemBinding((ConstraintLayout) inflate, arrowRight, newAccessPoint, oldAccessPoint, timestamp);
                        ViewHolder holder = new ViewHolder(binding);
                        CompositeDisposable compositeDisposable = this.disposables;
                        View itemView = holder.itemView;
                        o_2.e(itemView, "itemView");
                        // The mapper is built once per holder, so this click stream keeps serving
                        // the holder after it is rebound to other positions.
                        Observable events = ViewEventsKt.clicks(itemView).map(new HistoryClickMapper<>(holder));
                        o_2.e(events, "override fun events(): O\u2026              }\n        }");
                        Disposable disposable = events.subscribe(new EventConsumer(this));
                        o_2.e(disposable, "override fun onCreateVie\u2026        }\n        }\n    }");
                        // Registering the subscription here lets all row subscriptions be released
                        // together through disposables.
                        DisposableKt.plusAssign(compositeDisposable, disposable);
                        return holder;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; the resource name makes the
        // failing id readable in the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final RoamingHistoryItemBinding binding;
        public RoamingHistory item;

        public ViewHolder(RoamingHistoryItemBinding binding) {
            // The binding's root becomes itemView, which is the view whose clicks are subscribed
            // when the holder is created.
            super((ConstraintLayout) binding.root);
            this.binding = binding;
            // Starts as RoamingHistory.EMPTY so that item holds a value before the first bind.
            this.item = RoamingHistory.EMPTY;
        }
    }
}
