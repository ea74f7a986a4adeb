/*
 * Routes a data model update to one of four StateStores by a numeric type. For each update it
 * picks an intent that either resets the store to an empty state or emits the new data. Each
 * branch casts data to the class it expects, tests for emptiness, and wraps the chosen Function1
 * with Utils.newBlockWrapper before pushing it to that store's intents stream.
 */
package app.intent2;

import app.config.Support;
import app.model.AccessPoint;
import app.model.GroupedAccessPoints;
import app.model.GroupedRadios;
import app.model.Radio;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;
import settings.defaults.AlarmDefault;
import settings.defaults.SignalStrengthDefault;
import settings.defaults.ToggleDefault;
import settings.defaults.UnitDefault;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DataModelDispatcher {
    public final ToggleDefault wifiStore;
    public final SignalStrengthDefault apStore;
    public final AlarmDefault roamingStore;
    public final UnitDefault scannedStore;

    public DataModelDispatcher(ToggleDefault wifiDataModelStore, SignalStrengthDefault apDataModelStore, AlarmDefault roamingHistoryModelStore, UnitDefault scannedNetworksDataModelStore) {
        Intrinsics.checkNotNullParameter(wifiDataModelStore, "wifiDataModelStore");
        Intrinsics.checkNotNullParameter(apDataModelStore, "apDataModelStore");
        Intrinsics.checkNotNullParameter(roamingHistoryModelStore, "roamingHistoryModelStore");
        Intrinsics.checkNotNullParameter(scannedNetworksDataModelStore, "scannedNetworksDataModelStore");
        this.wifiStore = wifiDataModelStore;
        this.apStore = apDataModelStore;
        this.roamingStore = roamingHistoryModelStore;
        this.scannedStore = scannedNetworksDataModelStore;
    }

    /**
     * type is one-based. Type 1 goes to wifiStore with GroupedRadios, 2 to apStore with
     * GroupedAccessPoints, 3 to roamingStore with an ArrayList, and 4 to scannedStore with a
     * kotlin.Triple whose second item is GroupedRadios. Data of any other class throws
     * ClassCastException.
     */
    public final void dispatch(int type, Object data) {
        StateStore stateStore;
        FunctionTransform intents;
        Support.checkNotNull(type, "type");
        Intrinsics.checkNotNullParameter(data, "value");
        // 0 stands for a missing type
        if (type == 0) {
            // throw null raises NullPointerException, so type 0 never reaches a store.
            throw null;
        }
        int ordinal = type - 1;
        if (ordinal == 0) {
            stateStore = this.wifiStore;
            GroupedRadios groupedRadios = (GroupedRadios) data;
            if (groupedRadios.myRadios.isEmpty() && groupedRadios.otherRadios.isEmpty()) {
                intents = Utils.newBlockWrapper(GradingIntentFactory.INSTANCE);
            } else {
                intents = Utils.newBlockWrapper(new GradingResultIntentFactory(groupedRadios));
            }
        } else if (ordinal == 1) {
            stateStore = this.apStore;
            GroupedAccessPoints groupedAccessPoints = (GroupedAccessPoints) data;
            if (Intrinsics.areEqual(groupedAccessPoints.selectedAccessPoint, AccessPoint.EMPTY)) {
                intents = Utils.newBlockWrapper(EmptyChannelIntent.INSTANCE);
            } else {
                intents = Utils.newBlockWrapper(new ChannelDetailIntent(groupedAccessPoints));
            }
        } else if (ordinal == 2) {
            stateStore = this.roamingStore;
            ArrayList arrayList = (ArrayList) data;
            if (arrayList.isEmpty()) {
                intents = Utils.newBlockWrapper(EmptyStateIntent.INSTANCE);
            } else {
                intents = Utils.newBlockWrapper(new ScanListIntent(arrayList));
            }
        } else if (ordinal != 3) {
            // Types above 4 and negative types give an ordinal outside 0 to 3 and return without
            // pushing anything.
            return;
        } else {
            stateStore = this.scannedStore;
            kotlin.Triple channelListData = (kotlin.Triple) data;

            GroupedRadios groupedRadios = (GroupedRadios) channelListData.getSecond();
            ArrayList<Radio> myRadios = groupedRadios.myRadios;
            ArrayList<Radio> otherRadios = groupedRadios.otherRadios;
            // Only whether the list returned by me.t_2.L1 over otherRadios and myRadios is empty
            // decides between ResumeIntentFactory and ApSummaryIntentFactory, and
            // ApSummaryIntentFactory receives the whole Triple.
            List myApList = me.t_2.L1(otherRadios, myRadios);
            if (myApList.isEmpty()) {
                intents = Utils.newBlockWrapper(ResumeIntentFactory.INSTANCE);
            } else {
                intents = Utils.newBlockWrapper(new ApSummaryIntentFactory(channelListData));
            }
        }
        // Every branch that reaches this line has set both stateStore and intents, so each valid
        // type pushes exactly one intent.
        stateStore.intents.onNext(intents);
    }
}
