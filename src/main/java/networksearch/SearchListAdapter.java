/*
 * Binds scanned networks into rows, each showing an SSID, a check mark for the selected network
 * and a label for the connected one. Selection and connection come from two subscriptions that d
 * makes on passiveDataModelStore's model states, and each change passes d.f.size() to c. Row
 * clicks in holders built by f set the selection, then become ScannedNetworkClick events on
 * eventRelayer. The constructor's chain on eventRelayer warns about rapid repeats, lets through at
 * most one event per 2 seconds and hands it to networkSearchIntentFactory. The subscriptions from
 * d and f share one composite that g clears.
 */
package networksearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import com.sellenia.analyzer.R;

import app.model3.ModelStateAggregator;
import app.state4.ConnectionState;
import app.state4.EmittingState;
import util.HashCombiner;
import app.util.Utils;
import databinding.ItemNetworkSearchBinding;
import dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import network.Network2;
import networksearch2.NetworkSearchEventHandler;
import viewevents.ViewEventsKt;
import we.o_2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class SearchListAdapter extends v_2 {
    /**
     * Used for row colors, for the warning dialog and for the dialog's strings.
     */
    public Context context;

    /**
     * Holds the model-state subscriptions from d and the click subscription of every holder from
     * f; g clears it, which disposes them while leaving the composite usable for a later d.
     */
    public CompositeDisposable disposables;

    /**
     * Clicks from all holders are pushed here; the only subscriber in this class is the
     * constructor's chain, made before any holder exists, so no click is missed.
     */
    public PublishSubject<NetworkSearchEvent> eventRelayer;

    public NetworkSearchEventHandler networkSearchIntentFactory;

    public ModelStateAggregator passiveDataModelStore;

    /**
     * Compared by SSID in e to decide which rows look selected; a click sets it directly and each
     * Emitting state overwrites it.
     */
    public Network2 selectedNetwork;

    /**
     * Null until the first event passes the throttle; after that, the time the last event was let
     * through, which the warning check measures against.
     */
    public Date lastWarningTime;

    /**
     * Null until the first Emitting state; until then e compares each row's SSID with null.
     */
    public Network2 connectedNetwork;

    public SearchListAdapter(final Context context, final ModelStateAggregator passiveDataModelStore,
            final NetworkSearchEventHandler networkSearchIntentFactory) {
        super(new NetworkDiffCallback());
        o_2.f(passiveDataModelStore, "passiveDataModelStore");
        o_2.f(networkSearchIntentFactory, "networkSearchIntentFactory");
        this.context = context;
        this.passiveDataModelStore = passiveDataModelStore;
        this.networkSearchIntentFactory = networkSearchIntentFactory;
        this.disposables = new CompositeDisposable();
        // Starts non-null so that e can read its ssid before any Emitting state arrives.
        this.selectedNetwork = new Network2((String) null, (String) null, false, 15);
        PublishSubject<NetworkSearchEvent> eventRelay2 = PublishSubject.create();
        o_2.e(eventRelay2, "create()");
        this.eventRelayer = eventRelay2;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        final SearchListAdapter searchListAdapter = this;

        Disposable subscribe2 = this.eventRelayer.doOnNext(new Consumer() {
            @Override
            public final void accept(Object obj) {
                o_2.f((NetworkSearchEvent) obj, "it");
                // Events at 0 s, 1.5 s and 2.5 s: the first passes and sets this time to 0; the
                // second is 1.5 s later, so the dialog shows and the throttle drops it; the third
                // is 2.5 s later, so no dialog, and since the 2-second window has closed it passes
                // and resets the time.
                Date lastWarningTime = SearchListAdapter.this.lastWarningTime;
                // Warn when a new search is requested within 2 seconds of the last one
                if (lastWarningTime != null && new Date().getTime() - lastWarningTime.getTime() < 2000) {
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(SearchListAdapter.this.context);
                    String string = SearchListAdapter.this.context.getString(R.string.search_warning);
                    materialAlertDialogBuilder.a.f = string;
                    materialAlertDialogBuilder.b(SearchListAdapter.this.context.getString(R.string.update_profile_dialog_modified_btn_positive), null);
                    materialAlertDialogBuilder.a().show();
                }
            }
        }).throttleFirst(2000, TimeUnit.MILLISECONDS, Schedulers.io()).doOnNext(new Consumer() {
            @Override
            public final void accept(Object obj) {
                o_2.f((NetworkSearchEvent) obj, "it");
                // Runs only for events that got through throttleFirst, so dropped events never
                // move lastWarningTime forward.
                searchListAdapter.lastWarningTime = new Date();
            }
        }).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                NetworkSearchEvent networkSearchEvent = (NetworkSearchEvent) obj;
                o_2.f(networkSearchEvent, "it");
                // Only events that survived the throttle reach the handler.
                searchListAdapter.networkSearchIntentFactory.handleEvent(networkSearchEvent);
            }
        });
        o_2.e(subscribe2, "eventRelayer\n           …tentFactory.process(it) }");
        // Kept in its own composite, not the one g clears, so this relay keeps reaching
        // networkSearchIntentFactory after the adapter is detached and attached again.
        DisposableKt.plusAssign(compositeDisposable, subscribe2);
    }

    @Override
    public final void d(RecyclerView recyclerView) {
        o_2.f(recyclerView, "recyclerView");
        CompositeDisposable compositeDisposable = this.disposables;
        // Both subscriptions share this one stream, and ofType keeps only the states of the class
        // each one needs.
        Observable<Object> modelStates2 = this.passiveDataModelStore.modelStates2();
        Disposable[] disposableArr = new Disposable[2];
        Observable ofType = modelStates2.ofType(EmittingState.Emitting.class);
        o_2.b(ofType, "ofType(R::class.java)");
        disposableArr[0] = ofType.subscribe((Consumer) new Consumer() {
            @Override
            public final void accept(Object obj) {
                EmittingState.Emitting emitting = (EmittingState.Emitting) obj;
                o_2.f(emitting, "it");
                // Both fields are replaced on every Emitting state, then d.f.size() is passed to
                // c, the same call that follows a click.
                SearchListAdapter.this.selectedNetwork = (Network2) emitting.lastSelectedNetwork;
                SearchListAdapter.this.connectedNetwork = (Network2) emitting.mySsid;
                c(d.f.size());
            }
        });
        Observable ofType2 = modelStates2.ofType(ConnectionState.class);
        o_2.b(ofType2, "ofType(R::class.java)");
        disposableArr[1] = ofType2.subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                o_2.f((ConnectionState) obj, "it");
                // Nothing in a ConnectionState is read here; it only triggers the same call to c.
                c(d.f.size());
            }
        });
        // Wrapping both in one nested composite means that clearing disposables in g ends both
        // together.
        DisposableKt.plusAssign(compositeDisposable, new CompositeDisposable(disposableArr));
    }

    @Override
    public final void e(RecyclerView.a0_2 holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Network2 network2 = (Network2) h(i);
        o_2.e(network2, "getItem(position)");
        // The holder keeps the bound item so that its click handler, set up once in f, reads
        // whichever network the row shows at click time.
        viewHolder.selectedItem = network2;
        ItemNetworkSearchBinding binding = viewHolder.binding;
        // Selection is by SSID, so every row whose SSID equals the selected network's SSID gets
        // the selected look, even when the BSSIDs differ.
        boolean isSelected = o_2.a((Object) viewHolder.selectedItem.ssid, (Object) this.selectedNetwork.ssid);
        Integer num = R.color.white;
        // num stays white only when the row is selected; otherwise the fallback white_70 is used.
        if (!Boolean.valueOf(isSelected)) {
            num = null;
        }
        int color = this.context.getColor(num != null ? num.intValue() : R.color.white_70);
        ImageView imageView = (ImageView) binding.checkImageView;
        o_2.e((Object) imageView, "checkImageView");
        // INVISIBLE (4) hides the check mark but keeps its space in the layout.
        imageView.setVisibility(!isSelected ? 4 : 0);
        TextView textView = (TextView) binding.ssid;
        String str = viewHolder.selectedItem.ssid;
        // A null SSID skips this block, so the text view is given null; only a non-null empty SSID
        // gets the hidden label, built by HashCombiner.combine from the prefix and the BSSID.
        if (str != null) {
            // An empty SSID is shown as a hidden network
            if (str.length() == 0) {
                str = null;
            }
            str = str != null ? str : HashCombiner.combine("[Hidden]-", viewHolder.selectedItem.bssid);
        }
        textView.setText(str);
        ((TextView) binding.ssid).setTextColor(color);
        ((TextView) binding.ssidLabel).setTextColor(color);
        TextView textView2 = (TextView) binding.ssidLabel;
        o_2.e((Object) textView2, "ssidLabel");
        Network2 network22 = this.connectedNetwork;
        // The label is GONE (8), taking no space, unless the row's SSID equals the connected
        // network's SSID; with no connected network the comparison is against null.
        textView2.setVisibility(!o_2.a((Object) viewHolder.selectedItem.ssid, network22 != null ? network22.ssid : null) ? 8 : 0);
    }

    @Override
    public final ViewHolder f(RecyclerView recyclerView) {
        o_2.f(recyclerView, "parent");
        // Inflated with the parent for layout parameters but with attachToRoot false, since
        // RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_network_search, recyclerView, false);
        // missingId is advanced before each lookup, so a failed lookup names that view; if ssid is
        // absent, for example, the step after checkImageView has already set it to R.id.ssid.
        int missingId = R.id.checkImageView;
        ImageView imageView = (ImageView) Utils.findViewByIdRecursive(inflate, R.id.checkImageView);
        if (imageView != null) {
            missingId = R.id.ssid;
            TextView textView = (TextView) Utils.findViewByIdRecursive(inflate, R.id.ssid);
            if (textView != null) {
                missingId = R.id.ssidLabel;
                TextView textView2 = (TextView) Utils.findViewByIdRecursive(inflate, R.id.ssidLabel);
                if (textView2 != null) {
                    ItemNetworkSearchBinding itemNetworkSearchBinding = new ItemNetworkSearchBinding((FrameLayout) inflate, imageView, textView,
                            textView2);
                    final ViewHolder viewHolder = new ViewHolder(itemNetworkSearchBinding);
                    CompositeDisposable compositeDisposable = this.disposables;
                    View view = viewHolder.a;
                    o_2.e(view, "itemView");
                    final SearchListAdapter searchListAdapter = this;
                    // Every click first sets the selection and passes d.f.size() to c, before the
                    // event reaches eventRelayer's throttle, so the selection changes even for
                    // clicks whose event is later dropped.
                    Observable observableOffsetSubscribe = ViewEventsKt.clicks(view).doOnNext(new Consumer() {
                        @Override
                        public final void accept(Object obj) {
                            o_2.f((Unit) obj, "it");
                            // Reads selectedItem at click time rather than at creation, so a
                            // recycled holder reports the network last bound in e.
                            searchListAdapter.selectedNetwork = viewHolder.selectedItem;
                        }
                    }).doOnNext(new Consumer() {
                        @Override
                        public final void accept(Object obj) {
                            o_2.f((Unit) obj, "it");
                            c(d.f.size());
                        }
                    }).map(new Function() {
                        @Override
                        public Object apply(Object obj) {
                            o_2.f((Unit) obj, "it");
                            return new NetworkSearchEvent.ScannedNetworkClick(viewHolder.selectedItem);
                        }
                    });
                    o_2.e(observableOffsetSubscribe, "class SearchListAdapter(…work) }\n        }\n    }\n}");
                    // Pushing into eventRelayer, rather than calling the handler here, sends
                    // clicks from every row through the single warning and throttle chain.
                    Disposable disposableSubscribe = observableOffsetSubscribe.doOnNext(new Consumer<NetworkSearchEvent>() {
                        @Override
                        public final void accept(NetworkSearchEvent networkSearchEvent) {
                            o_2.f(networkSearchEvent, "it");
                            eventRelayer.onNext(networkSearchEvent);
                        }
                    }).subscribe();
                    o_2.e(disposableSubscribe, "override fun onCreateVie…bscribe()\n        }\n    }");
                    // Kept in disposables, so g also stops the clicks on rows that already exist.
                    DisposableKt.plusAssign(compositeDisposable, disposableSubscribe);
                    return viewHolder;
                }
            }
        }
        // Reached when any of the three views is absent; getResourceName gives the name of the ID
        // that was being looked up.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void g(RecyclerView recyclerView) {
        o_2.f(recyclerView, "recyclerView");
        // Uses clear, not dispose, so a later d can add new subscriptions to the same composite.
        this.disposables.clear();
    }

    public final class ViewHolder extends RecyclerView.a0_2 {
        public final ItemNetworkSearchBinding binding;

        /**
         * Starts as a Network2 built with the same arguments as selectedNetwork's initial value,
         * and e replaces it on every bind.
         */
        public Network2 selectedItem;

        public ViewHolder(ItemNetworkSearchBinding itemNetworkSearchBinding) {
            super((FrameLayout) itemNetworkSearchBinding.root);
            this.binding = itemNetworkSearchBinding;
            this.selectedItem = new Network2((String) null, (String) null, false, 15);
        }
    }
}
