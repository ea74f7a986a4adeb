/*
 * Click listener with two branches picked by kind. Kind 0 takes a SubscribingScreenFragment,
 * resolves its MainViewModel, and for each of nine model stores whose current state differs from
 * one particular instance, pushes one wrapped intent into that store's intents stream; stores
 * already in that state are skipped. Any other kind pushes Unit into an RxJava ObservableEmitter,
 * turning clicks into stream items.
 */
package app.screens;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.accesspoint.nav.ListIntentFactory;
import app.accesspoint.nav.NavigateUpFactory;
import app.accesspoint.state.AccessPointDetailState;
import app.accesspoint.state.AccessPointListState;
import app.channel.detail.ChannelDetailInit;
import app.channel.detail.ChannelListReady;
import app.connectivity.intent.ResetIntentMapper;
import app.connectivity.intent.StopIntentMapper;
import viewstate.RoamingHistoryState;
import viewstate.ConnectivityState;
import app.interference.BandCancelIntent;
import app.interference.DismissIntent;
import app.main.intent.MainViewModel;
import app.graph.GraphCloseIntent;
import app.state.ChannelState;
import app.state.Mode;
import app.util.Utils;
import state.interference.BandState;
import state.interference.InterferenceState;

public final class ScreenClickListener implements View.OnClickListener
{
    /**
     * 0 selects the store-reset branch and every other value selects the emitter branch, so
     * target's type must match kind or the cast throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public ScreenClickListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {

            case 0:
                SubscribingScreenFragment screen = (SubscribingScreenFragment) target;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // The first access of store runs ScreenStoreProvider, resolving MainViewModel from
                // the DI container.
                MainViewModel store = (MainViewModel) screen.store.getValue();

                // Intrinsics.areEqual is a null-safe equals, and each check is independent, so one
                // click sends zero to nine intents in this order. Example: with only the access
                // point list in Loading, eight intents go out and NavigateUp is skipped.
                if (!Intrinsics.areEqual(store.accessPointListModelStore.state, AccessPointListState.Loading.INSTANCE))
                {
                    store.accessPointListModelStore.intents.onNext(Utils.newBlockWrapper(NavigateUpFactory.instance));
                }

                if (!Intrinsics.areEqual(store.accessPointDetailModelStore.state, AccessPointDetailState.Loading.INSTANCE))
                {
                    store.accessPointDetailModelStore.intents.onNext(Utils.newBlockWrapper(ListIntentFactory.instance));
                }

                // This store is compared with Mode.Scan rather than an Inactive instance, so it is
                // left alone while in Scan.
                if (!Intrinsics.areEqual(store.channelListModelStore.state, Mode.Scan.INSTANCE))
                {
                    store.channelListModelStore.intents.onNext(Utils.newBlockWrapper(ChannelListReady.INSTANCE));
                }

                if (!Intrinsics.areEqual(store.channelDetailModelStore.state, ChannelState.Inactive.INSTANCE))
                {
                    store.channelDetailModelStore.intents.onNext(Utils.newBlockWrapper(ChannelDetailInit.INSTANCE));
                }

                if (!Intrinsics.areEqual(store.connectivityViewModelStore.state, ConnectivityState.Inactive.INSTANCE))
                {
                    store.connectivityViewModelStore.intents.onNext(Utils.newBlockWrapper(StopIntentMapper.INSTANCE));
                }

                if (!Intrinsics.areEqual(store.roamingHistoryDetailModelStore.state, RoamingHistoryState.Cleared.INSTANCE))
                {
                    store.roamingHistoryDetailModelStore.intents.onNext(Utils.newBlockWrapper(ResetIntentMapper.INSTANCE));
                }

                // Fully qualified because the imported BandState is the interference one used
                // below; the two Inactive values belong to different classes.
                if (!Intrinsics.areEqual(store.spectrumGraphModelStore.state, band.state.BandState.Inactive.INSTANCE))
                {
                    store.spectrumGraphModelStore.intents.onNext(Utils.newBlockWrapper(GraphCloseIntent.INSTANCE));
                }

                if (!Intrinsics.areEqual(store.interferenceViewModelStore.state, BandState.Inactive.INSTANCE))
                {
                    store.interferenceViewModelStore.intents.onNext(Utils.newBlockWrapper(BandCancelIntent.INSTANCE));
                }

                if (!Intrinsics.areEqual(store.interferenceDetailModelStore.state, InterferenceState.Inactive.INSTANCE))
                {
                    store.interferenceDetailModelStore.intents.onNext(Utils.newBlockWrapper(DismissIntent.INSTANCE));
                }

                return;

            default:
                ObservableEmitter emitter = (ObservableEmitter) target;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                emitter.onNext(Unit.INSTANCE);

                return;
        }

    }

}
