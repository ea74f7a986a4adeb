/*
 * Renders the main screen's status cards in a RecyclerView list and wires their clicks to the view
 * model. While attached, it subscribes to the model's state stream and keeps four flags current
 * through small consumers. Each card's clicks are mapped to a CardType, filtered against those
 * flags by CardVisibilityFilter and forwarded to MainViewModel. Binding grades each card against
 * requirement criteria into a tri-state result: null for not applicable, true for pass, false for
 * fail. All subscriptions live in one CompositeDisposable, which is cleared on detach.
 */
package app.main.events;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemCardBinding;
import kotlin.jvm.internal.Intrinsics;
import com.sellenia.analyzer.R;
import com.sellenia.analyzer.main.Card;
import com.sellenia.analyzer.main.CardTypeMapper;
import com.sellenia.analyzer.main.CardViewHolder;
import com.sellenia.analyzer.main.MainViewActivity;
import com.sellenia.ess.model.Criterion;
import wifi.criteria.ChannelCriteriaChecker;
import app.dynamite.AppDatabases;
import kotlin.NoWhenBranchMatchedException;
import com.sellenia.ess.model.FrequencyBand;
import app.main.intent.MainViewModel;
import app.domain.interference.ContentionLevel;
import app.domain.interference.InterferenceDetectionEvent;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import java.util.ArrayList;
import java.util.Iterator;
import app.model.Radio;
import app.requirement.RequirementCriteria;
import app.spectrum.data.ChannelStatistics;
import app.state4.ConnectionState;
import app.state4.GroupedAccessPointsState;
import app.state4.GroupedRadiosState;
import app.state4.SidekickState;
import app.model3.ModelStateAggregator;
import app.util.Utils;
import viewevents.ViewEventsKt;

public final class StreamCardAdapter extends ListAdapter {
    /**
     * Written by PassiveStateConsumer from sidekick states and read by CardVisibilityFilter for
     * every card type. Starts false.
     */
    public boolean isConnected;
    /**
     * Written by WifiModeConsumer: true while the ConnectionState is Connected, false when
     * Disconnected.
     */
    public boolean hasWifiData;
    /**
     * Set true by SelectionConsumer and cleared by PassiveStateConsumer whenever the sidekick is
     * not connected.
     */
    public boolean hasSelection;
    /**
     * True between a GroupedRadiosState.Emitting and the next Idle, through LoadingStartConsumer
     * and LoadingStopConsumer.
     */
    public boolean isLoading;
    /**
     * The activity passed to the constructor, used to inflate card views and to build each
     * CardViewHolder.
     */
    public final Context context;
    /**
     * Handed to every CardViewHolder. onBindViewHolder reads it back from the holder to grade
     * cards.
     */
    public final ChannelCriteriaChecker gradingManager;
    /**
     * Source of the model state stream that onAttachedToRecyclerView subscribes to.
     */
    public final ModelStateAggregator passiveDataModelStore;
    public final MainViewModel mainViewIntentFactory;
    /**
     * Holds the state subscriptions and the click subscription of each created view holder.
     * clear() disposes them but keeps the container usable, so a later attach can add to it again.
     */
    public CompositeDisposable disposables;

    /**
     * Diff callback for submitted card lists. The activity argument is not stored.
     */
    public static final class ItemDiffCallback extends DiffUtil.ItemCallback {
        public ItemDiffCallback(MainViewActivity activity) {}

        @Override
        public final boolean areContentsTheSame(Object o, Object o1) {
            Card card = (Card) o;
            Card card2 = (Card) o1;
            // Returning false makes DiffUtil treat every card it keeps as changed, so each
            // submitted list rebinds all remaining cards.
            return false;
        }

        @Override
        public final boolean areItemsTheSame(Object o, Object o1) {
            Card card = (Card) o;
            Card card2 = (Card) o1;
            // Cards count as the same item when their labels compare equal with ==.
            return card.getLabel() == card2.getLabel();
        }
    }

    public StreamCardAdapter(MainViewActivity mainViewActivity, ChannelCriteriaChecker channelCriteriaChecker, ModelStateAggregator modelStateAggregator, MainViewModel mainViewModel) {
        // Lists given to this adapter are diffed with the callback above instead of replacing the
        // whole list.
        super(new ItemDiffCallback(mainViewActivity));
        Intrinsics.checkNotNullParameter(modelStateAggregator, "passiveDataModelStore");
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewIntentFactory");
        this.context = mainViewActivity;
        this.gradingManager = channelCriteriaChecker;
        this.passiveDataModelStore = modelStateAggregator;
        this.mainViewIntentFactory = mainViewModel;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Each attach subscribes afresh to filtered views of the same modelStates() stream. A flag
     * keeps its previous value until a state of its type arrives.
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        CompositeDisposable compositeDisposable = this.disposables;
        Observable<Object> modelStates = this.passiveDataModelStore.modelStates();
        // Five subscriptions, one per state type, are grouped into a nested CompositeDisposable so
        // the detach step clears them together.
        Disposable[] subscriptions = new Disposable[5];
        // ofType passes only values of the given class, so each consumer sees a single state type.
        // GroupedRadiosState is split into Emitting and Idle to switch the loading flag on and
        // off.
        Observable sidekickStates = modelStates.ofType(SidekickState.class);
        Intrinsics.checkExpressionValueIsNotNull(sidekickStates, "ofType(R::class.java)");
        subscriptions[0] = sidekickStates.subscribe(new PassiveStateConsumer(this));
        Observable connectionStates = modelStates.ofType(ConnectionState.class);
        Intrinsics.checkExpressionValueIsNotNull(connectionStates, "ofType(R::class.java)");
        subscriptions[1] = connectionStates.subscribe(new WifiModeConsumer(this));
        Observable accessPointStates = modelStates.ofType(GroupedAccessPointsState.Emitting.class);
        Intrinsics.checkExpressionValueIsNotNull(accessPointStates, "ofType(R::class.java)");
        subscriptions[2] = accessPointStates.subscribe(new SelectionConsumer(this));
        Observable emittingStates = modelStates.ofType(GroupedRadiosState.Emitting.class);
        Intrinsics.checkExpressionValueIsNotNull(emittingStates, "ofType(R::class.java)");
        subscriptions[3] = emittingStates.subscribe(new LoadingStartConsumer(this));
        Observable idleStates = modelStates.ofType(GroupedRadiosState.Idle.class);
        Intrinsics.checkExpressionValueIsNotNull(idleStates, "ofType(R::class.java)");
        subscriptions[4] = idleStates.subscribe(new LoadingStopConsumer(this));
        DisposableKt.plusAssign(compositeDisposable, new CompositeDisposable(subscriptions));
    }

    /**
     * Grades the card at position and updates its view. The card subtype decides how the tri-state
     * result is computed, and the result then sets visibility, enabled state and which icon the
     * flipper shows.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Card card = (Card) item;
        // The holder keeps the card it currently shows.
        cardViewHolder.currentCard = card;
        ItemCardBinding itemCardBinding = cardViewHolder.binding;
        ChannelCriteriaChecker channelCriteriaChecker = cardViewHolder.gradingManager;
        Intrinsics.checkNotNullParameter(channelCriteriaChecker, "gradingManager");
        // Icon index for a failed grade. It is replaced below with 0 for null or 1 for true.
        int displayedChild = 2;
        Boolean bool;
        if (card instanceof Card.SignalQualityCard) {
            Card.SignalQualityCard signalQualityCard = (Card.SignalQualityCard) card;
            // Without a first radio there is nothing to grade, so the card is shown as not
            // applicable.
            if (signalQualityCard.firstRadio == null) {
                bool = null;
            } else if (signalQualityCard.secondRadio == null && !channelCriteriaChecker.isSecondarySignalUnlimited()) {
                bool = Boolean.FALSE;
            } else {
                Radio firstRadio = signalQualityCard.firstRadio;
                Intrinsics.checkNotNullParameter(firstRadio, "<this>");
                // The card's offset is added before grading. For example, an RSSI of -60 with
                // offset 5 is graded as -55 within the first radio's frequency band.
                int rssi = firstRadio.primaryApm.rssi + signalQualityCard.offset;
                FrequencyBand band = AppDatabases.frequencyBandOf(signalQualityCard.firstRadio);
                RequirementCriteria requirementCriteria = channelCriteriaChecker.repository;
                Criterion.TypeEnum typeEnum = Criterion.TypeEnum.SIGNAL_STRENGTH;
                boolean signalOk = ChannelCriteriaChecker.isWithinCriteria(requirementCriteria.criteriaOfType(typeEnum), RequirementCriteria.valuesByKey(channelCriteriaChecker.repository.criteriaOfType(typeEnum)), rssi, band);
                // Every path that skips the re-check below leaves this true, since a null second
                // radio with a limited criterion has already failed above.
                boolean secondarySignalOk = channelCriteriaChecker.isSecondarySignalUnlimited();
                Radio secondRadio = signalQualityCard.secondRadio;
                if (secondRadio != null && !channelCriteriaChecker.isSecondarySignalUnlimited()) {
                    int secondRssi = secondRadio.primaryApm.rssi + signalQualityCard.offset;
                    FrequencyBand secondBand = AppDatabases.frequencyBandOf(secondRadio);
                    RequirementCriteria secondaryCriteria = channelCriteriaChecker.repository;
                    Criterion.TypeEnum secondaryType = Criterion.TypeEnum.SECONDARY_SIGNAL_STRENGTH;
                    secondarySignalOk = ChannelCriteriaChecker.isWithinCriteria(secondaryCriteria.criteriaOfType(secondaryType), RequirementCriteria.valuesByKey(channelCriteriaChecker.repository.criteriaOfType(secondaryType)), secondRssi, secondBand);
                }
                Radio selectedRadio = signalQualityCard.selectedRadio;
                int snr;
                Radio snrRadio;
                // SNR comes from the selected radio when one is set and is not EMPTY. Otherwise
                // the first radio's SNR plus offset is graded, against the first radio's band.
                if (selectedRadio != null && !Intrinsics.areEqual(selectedRadio, Radio.EMPTY)) {
                    snr = signalQualityCard.selectedRadio.getSnr() + signalQualityCard.offset;
                    snrRadio = signalQualityCard.selectedRadio;
                } else {
                    Radio radio = signalQualityCard.firstRadio;
                    Intrinsics.checkNotNullParameter(radio, "<this>");
                    snr = radio.getSnr() + signalQualityCard.offset;
                    snrRadio = signalQualityCard.firstRadio;
                }
                FrequencyBand snrBand = AppDatabases.frequencyBandOf(snrRadio);
                RequirementCriteria snrCriteria = channelCriteriaChecker.repository;
                Criterion.TypeEnum snrType = Criterion.TypeEnum.SIGNAL_TO_NOISE_RATIO;
                boolean snrOk = ChannelCriteriaChecker.isWithinCriteria(snrCriteria.criteriaOfType(snrType), RequirementCriteria.valuesByKey(channelCriteriaChecker.repository.criteriaOfType(snrType)), snr, snrBand);
                // The card passes only when primary signal, secondary signal and SNR all pass.
                bool = signalOk && secondarySignalOk && snrOk;
            }
        } else if (card instanceof Card.ChannelQualityCard) {
            Card.ChannelQualityCard channelQualityCard = (Card.ChannelQualityCard) card;
            ChannelStatistics channelStatistics = channelQualityCard.selectedNetworkStatistics;
            // No statistics for the selected network means the card is not applicable.
            if (channelStatistics == null) {
                bool = null;
            } else {
                boolean z11 = false;
                // All checks must pass: at most 2 SSIDs, noise at or below -85, rounded
                // utilization under 50 and the channel overlap criterion. Failing any one leaves
                // false.
                if (channelStatistics.ssidCount <= 2 && channelStatistics.noiseLevel <= -85) {
                    // utilizationLevel is scaled to a percentage. For example, 0.374 becomes 37.4,
                    // rounds to 37 and passes the under-50 check.
                    double utilization = channelStatistics.utilizationLevel * 100.0;
                    // NaN cannot be rounded, so it aborts the bind with an exception instead of
                    // grading.
                    if (Double.isNaN(utilization)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    // rounds to int, clamped to the int range
                    int round = utilization > 2.147483647E09 ? Integer.MAX_VALUE
                            : utilization < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(utilization);
                    if (round < 50) {
                        ChannelStatistics statistics = channelQualityCard.selectedNetworkStatistics;
                        int radioCount = statistics.radioCount;
                        FrequencyBand band = statistics.channel.band;
                        RequirementCriteria requirementCriteria = channelCriteriaChecker.repository;
                        Criterion.TypeEnum typeEnum = Criterion.TypeEnum.CHANNEL_OVERLAP;
                        // A radioCount of -1 is graded as 0, against the channel's band.
                        z11 = ChannelCriteriaChecker.isWithinCriteria(requirementCriteria.criteriaOfType(typeEnum), RequirementCriteria.valuesByKey(channelCriteriaChecker.repository.criteriaOfType(typeEnum)), radioCount == -1 ? 0 : radioCount, band);
                    }
                }
                bool = z11;
            }
        } else if (card instanceof Card.ConnectivityCard) {
            Card.ConnectivityCard connectivityCard = (Card.ConnectivityCard) card;
            // A stopped ping makes the card not applicable. A running ping with no value yet fails
            // it.
            if (connectivityCard.isPingStopped) {
                bool = null;
            } else {
                Number number = connectivityCard.ping;
                if (number != null) {
                    int ping = number.intValue();
                    FrequencyBand band = connectivityCard.frequencyBand;
                    RequirementCriteria requirementCriteria = channelCriteriaChecker.repository;
                    Criterion.TypeEnum typeEnum = Criterion.TypeEnum.PING_RTT;
                    // The round-trip time is taken as an int and graded for the card's frequency
                    // band.
                    bool = ChannelCriteriaChecker.isWithinCriteria(requirementCriteria.criteriaOfType(typeEnum), RequirementCriteria.valuesByKey(channelCriteriaChecker.repository.criteriaOfType(typeEnum)), ping, band);
                } else {
                    bool = false;
                }
            }
        } else if (card instanceof Card.InterferersCard) {
            Card.InterferersCard interferersCard = (Card.InterferersCard) card;
            // Interference is graded only with a connected sidekick and a selected radio.
            // Otherwise the card is not applicable.
            if (!interferersCard.isSKConnected || interferersCard.selectedRadio == null) {
                bool = null;
            } else {
                ArrayList<InterferenceDetectionEvent> arrayList = interferersCard.interferenceData;
                Intrinsics.checkNotNullParameter(arrayList, "trackedInterference");
                // The card passes unless at least one tracked event has High contention, so an
                // empty list passes. The loop stops at the first High event.
                boolean noHighInterference = true;
                if (!arrayList.isEmpty()) {
                    Iterator<InterferenceDetectionEvent> iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().contention == ContentionLevel.High) {
                            noHighInterference = false;
                            break;
                        }
                    }
                }
                bool = noHighInterference;
            }
        } else {
            // Card subtypes other than the four handled above abort the bind.
            throw new NoWhenBranchMatchedException();
        }
        // The name is drawn at half opacity when the item view is disabled.
        float alpha = cardViewHolder.itemView.isEnabled() ? 1.0F : 0.5F;
        View dataField = itemCardBinding.dataField;
        Intrinsics.checkNotNullExpressionValue(dataField, "dataField");
        // INVISIBLE rather than GONE keeps the data field's space in the layout for ungraded
        // cards.
        dataField.setVisibility(bool == null ? View.INVISIBLE : View.VISIBLE);
        itemCardBinding.name.setText(card.getLabel());
        View info = itemCardBinding.info;
        Intrinsics.checkNotNullExpressionValue(info, "info");
        // The info icon is hidden only for a connectivity card without a connected sidekick.
        info.setVisibility(card instanceof Card.ConnectivityCard && !((Card.ConnectivityCard) card).isSKConnected
                ? View.INVISIBLE : View.VISIBLE);
        // Ungraded cards are disabled. Graded ones, whether pass or fail, stay enabled.
        cardViewHolder.itemView.setEnabled(bool != null);
        ViewAnimator iconView = itemCardBinding.iconView;
        // Flipper child 0 shows ungraded, 1 shows pass and 2 shows fail.
        if (bool == null) {
            displayedChild = 0;
        } else if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            displayedChild = 1;
        } else if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
            throw new NoWhenBranchMatchedException();
        }
        iconView.setDisplayedChild(displayedChild);
        itemCardBinding.name.setAlpha(alpha);
    }

    /**
     * Inflates a card view, looks up its four required children and wires the new holder's clicks
     * to the view model.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View r13 = LayoutInflater.from(this.context).inflate(R.layout.view_stream_card, parent, false);
        // i11 is set to each id just before its lookup, so the exception at the end names the
        // first view that is missing.
        int i11 = R.id.dataField;
        ConstraintLayout constraintLayout = (ConstraintLayout) Utils.findViewByIdRecursive(r13, i11);
        if (constraintLayout != null) {
            i11 = R.id.iconView;
            ViewFlipper viewFlipper = (ViewFlipper) Utils.findViewByIdRecursive(r13, i11);
            if (viewFlipper != null) {
                i11 = R.id.info;
                ImageView imageView = (ImageView) Utils.findViewByIdRecursive(r13, i11);
                if (imageView != null) {
                    i11 = R.id.name;
                    TextView textView = (TextView) Utils.findViewByIdRecursive(r13, i11);
                    if (textView != null) {
                        // The root view is cast to CardView, so the layout's root must be one.
                        CardViewHolder cardViewHolder = new CardViewHolder(this.context, new ItemCardBinding((CardView) r13, constraintLayout, viewFlipper, imageView, textView), this.gradingManager);
                        CompositeDisposable compositeDisposable = this.disposables;
                        View view = cardViewHolder.itemView;
                        Intrinsics.checkNotNullExpressionValue(view, "itemView");
                        // Each click becomes a CardType through the holder. It then passes
                        // CardVisibilityFilter against this adapter's current flags and ends at
                        // MainViewModel.handleEvent.
                        Observable observable = ViewEventsKt.clicks(view).map(new CardTypeMapper<>(cardViewHolder));
                        Intrinsics.checkNotNullExpressionValue(observable, "override fun events(): O\u2026        }\n        }\n    }");
                        Observable filtered = observable.filter(new CardVisibilityFilter<>(this));
                        MainViewModel mainViewModel = this.mainViewIntentFactory;
                        Disposable subscribe = filtered.subscribe(new EventForwarder(mainViewModel));
                        Intrinsics.checkNotNullExpressionValue(subscribe, "override fun onCreateVie\u2026:process)\n        }\n    }");
                        // Added to the shared disposables, so these click subscriptions are also
                        // cleared on detach.
                        DisposableKt.plusAssign(compositeDisposable, subscribe);
                        return cardViewHolder;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(r13.getResources().getResourceName(i11)));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Disposes all state and click subscriptions. The flags keep their last values until new
        // states arrive after the next attach.
        this.disposables.clear();
    }
}
