/*
 * Holds nineteen model stores passed in through the constructor and exposes one combined stream of
 * their states. The constructor rejects a null for any of them before assigning, so every field is
 * non-null afterwards. mergeChanges then reads each store's states stream, merges them into a
 * single Observable of Object and suppresses consecutive equal items. No state is kept between
 * calls, so each call returns a new Observable.
 */
package app.screens;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

import app.initial.InitialState;
import app.login.LoginViewModelStore;
import app.viewmodel.ChannelViewModel;
import store.SplashStateStore;
import app.token.SecondaryTypeToken;
import app.token.PrimaryTypeToken;
import textdefaults.DefaultTextStoreB;
import textdefaults.DefaultTextStore;
import app.initialstate.ApStateStore;
import app.state6.LoginStore;
import app.viewmodel2.SecondStateViewModel;
import app.viewmodel2.FirstStateViewModel;
import animation.keyframe.StyleKeyframeAdapter;
import animation.keyframe.TextKeyframeAdapter;
import viewstate.InitialStateHolder;
import ui.adapter.ItemListAdapter;
import app.initialstate.WifiStateStore;
import app.initialstate.ChannelStateStore;
import app.store.AppStateStore;

/*
 * Holds the model stores and merges their state streams.
 */
public final class StoreRegistry {

    /**
     * Each field is named after its constructor parameter rather than its type, e.g.
     * resetPasswordStore holds a ChannelViewModel; when changing one, go by the declared type, and
     * note that mergeChanges needs only each type's states field.
     */
    public final  InitialState splashStore;
    public final  LoginViewModelStore loginStore;
    public final ChannelViewModel resetPasswordStore;
    public final SplashStateStore mainStore;
    public final SecondaryTypeToken accessPointListStore;
    public final PrimaryTypeToken accessPointDetailStore;
    public final DefaultTextStoreB channelListStore;
    public final DefaultTextStore channelDetailStore;
    public final ApStateStore requirementProfileStore;
    public final LoginStore spectrumGraphStore;
    public final SecondStateViewModel interferenceStore;
    public final FirstStateViewModel interferenceDetailStore;
    public final StyleKeyframeAdapter connectivityStore;
    public final TextKeyframeAdapter roamingHistoryDetailStore;
    public final InitialStateHolder userProfileStore;
    public final ItemListAdapter deviceStatusStore;
    public final WifiStateStore requirementProfileListStore;
    public final ChannelStateStore updateRequirementProfileStore;
    /**
     * Last in the field list, the parameter list and the merge array; adding a store needs a
     * field, a parameter, a null check, an assignment and an entry in mergeChanges.
     */
    public final AppStateStore networkSearchStore;

    public StoreRegistry(InitialState splashModelStore,
                  LoginViewModelStore loginViewModelStore,
                  ChannelViewModel resetPasswordViewModelStore,
                  SplashStateStore mainViewModelStore,
                  SecondaryTypeToken accessPointListModelStore,
                  PrimaryTypeToken accessPointDetailModelStore,
                  DefaultTextStoreB channelListModelStore,
                  DefaultTextStore channelDetailModelStore,
                  ApStateStore requirementProfileModelStore,
                  LoginStore spectrumGraphModelStore,
                  SecondStateViewModel interferenceViewModelStore,
                  FirstStateViewModel interferenceDetailModelStore,
                  StyleKeyframeAdapter connectivityViewModelStore,
                  TextKeyframeAdapter roamingHistoryDetailModelStore,
                  InitialStateHolder userProfileModelStore,
                  ItemListAdapter deviceStatusModelStore,
                  WifiStateStore requirementProfileListViewModelStore,
                  ChannelStateStore updateRequirementProfileViewModelStore,
                  AppStateStore networkSearchModelStore) {
        super();

        // All nineteen checks run before any field is set, so a null argument throws from the
        // constructor; the message names the offending parameter, e.g. "loginViewModelStore".
        Intrinsics.checkNotNullParameter(splashModelStore, "splashModelStore");
        Intrinsics.checkNotNullParameter(loginViewModelStore, "loginViewModelStore");
        Intrinsics.checkNotNullParameter(resetPasswordViewModelStore, "resetPasswordViewModelStore");
        Intrinsics.checkNotNullParameter(mainViewModelStore, "mainViewModelStore");
        Intrinsics.checkNotNullParameter(accessPointListModelStore, "accessPointListModelStore");
        Intrinsics.checkNotNullParameter(accessPointDetailModelStore, "accessPointDetailModelStore");
        Intrinsics.checkNotNullParameter(channelListModelStore, "channelListModelStore");
        Intrinsics.checkNotNullParameter(channelDetailModelStore, "channelDetailModelStore");
        Intrinsics.checkNotNullParameter(requirementProfileModelStore, "requirementProfileModelStore");
        Intrinsics.checkNotNullParameter(spectrumGraphModelStore, "spectrumGraphModelStore");
        Intrinsics.checkNotNullParameter(interferenceViewModelStore, "interferenceViewModelStore");
        Intrinsics.checkNotNullParameter(interferenceDetailModelStore, "interferenceDetailModelStore");
        Intrinsics.checkNotNullParameter(connectivityViewModelStore, "connectivityViewModelStore");
        Intrinsics.checkNotNullParameter(roamingHistoryDetailModelStore, "roamingHistoryDetailModelStore");
        Intrinsics.checkNotNullParameter(userProfileModelStore, "userProfileModelStore");
        Intrinsics.checkNotNullParameter(deviceStatusModelStore, "deviceStatusModelStore");
        Intrinsics.checkNotNullParameter(requirementProfileListViewModelStore, "requirementProfileListViewModelStore");
        Intrinsics.checkNotNullParameter(updateRequirementProfileViewModelStore, "updateRequirementProfileViewModelStore");
        Intrinsics.checkNotNullParameter(networkSearchModelStore, "networkSearchModelStore");


        // Plain reference assignment, so the registry shares the caller's store objects and reads
        // their live states streams.
        this.splashStore = splashModelStore;
        this.loginStore = loginViewModelStore;
        this.resetPasswordStore = resetPasswordViewModelStore;
        this.mainStore = mainViewModelStore;
        this.accessPointListStore = accessPointListModelStore;
        this.accessPointDetailStore = accessPointDetailModelStore ;
        this.channelListStore = channelListModelStore;
        this.channelDetailStore = channelDetailModelStore;
        this.requirementProfileStore = requirementProfileModelStore;
        this.spectrumGraphStore = spectrumGraphModelStore;
        this.interferenceStore = interferenceViewModelStore;
        this.interferenceDetailStore = interferenceDetailModelStore;
        this.connectivityStore = connectivityViewModelStore;
        this.roamingHistoryDetailStore = roamingHistoryDetailModelStore;
        this.userProfileStore = userProfileModelStore;
        this.deviceStatusStore = deviceStatusModelStore;
        this.requirementProfileListStore = requirementProfileListViewModelStore;
        this.updateRequirementProfileStore = updateRequirementProfileViewModelStore;
        this.networkSearchStore = networkSearchModelStore;

    }

    /**
     * Builds a cold composition on each call: subscribing to the result subscribes to all nineteen
     * states streams, and disposing it disposes them all. mergeArray subscribes in array order and
     * forwards items as they arrive, with no ordering across stores; it errors as soon as any
     * source errors and completes only after all complete.
     */
    public final Observable<Object> mergeChanges()
    {
        // distinctUntilChanged compares each item by equals with the one just before it in the
        // merged stream, whichever store sent either. Example: A emits X, then B emits an equal X,
        // so only one X passes; A emits X, B emits Y, A emits X, so all three pass.
        Observable<Object> merged =
                Observable.mergeArray(
                        new ObservableSource[]
                        {
                            this.splashStore.states,
                            this.loginStore.states,
                            this.resetPasswordStore.states,
                            this.mainStore.states,
                            this.accessPointListStore.states,
                            this.accessPointDetailStore.states,
                            this.channelListStore.states,
                            this.channelDetailStore.states,
                            this.requirementProfileStore.states,
                            this.spectrumGraphStore.states,
                            this.interferenceStore.states,
                            this.interferenceDetailStore.states,
                            this.connectivityStore.states,
                            this.roamingHistoryDetailStore.states,
                            this.userProfileStore.states,
                            this.deviceStatusStore.states,
                            this.requirementProfileListStore.states,
                            this.updateRequirementProfileStore.states,
                            this.networkSearchStore.states
                        }).distinctUntilChanged();
        // Kotlin's non-null assertion on the result; mergeArray does not return null, so the check
        // passes and the quoted text serves only as its error message.
        Intrinsics.checkNotNullExpressionValue(merged, "mergeArray(\n            \u2026 ).distinctUntilChanged()");

        // Items are typed Object, so subscribers must test each item's type before using it.
        return merged;
    }

}
