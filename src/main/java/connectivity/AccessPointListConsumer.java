/*
 * Updates the connectivity screen on each grouped access points emission. It stores the selected
 * access point on the activity and re-renders it. It then rebuilds the own access points as copies
 * and passes a list derived from them to the roaming candidates adapter. Finally it tags the ping
 * graph with the selected BSSID and, once AccessPointSelectedConsumer has supplied scanResult,
 * sets the graph threshold from the PING_RTT criterion for the selected band.
 */
package connectivity;

import com.sellenia.analyzer.connectivity.ConnectivityViewActivity;
import com.sellenia.ess.model.Criterion;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import binding.ConnectivityBinding;
import wifi.criteria.ChannelCriteriaChecker;
import app.model.AccessPoint;
import app.model.GroupedAccessPoints;
import app.model.Radio;
import com.sellenia.ess.model.FrequencyBand;
import app.requirement.RequirementCriteria;
import app.state4.GroupedAccessPointsState;

public final class AccessPointListConsumer<T> implements Consumer {
    public final ConnectivityViewActivity $this_postAccessPointChanged;

    public AccessPointListConsumer(ConnectivityViewActivity connectivityViewActivity) {
        this.$this_postAccessPointChanged = connectivityViewActivity;
    }

    @Override
    public final void accept(Object o) {
        GroupedAccessPointsState.Emitting emitting = (GroupedAccessPointsState.Emitting) o;
        we.o_2.f(emitting, "it");
        ConnectivityViewActivity activity = this.$this_postAccessPointChanged;
        AccessPoint selectedAccessPoint = emitting.groupedAccessPoints.selectedAccessPoint;
        // apName receives the primary radio id and displayMode receives the access point itself;
        // both are assigned before renderCurrentAp is called.
        activity.apName = selectedAccessPoint.primaryRadioId;
        activity.displayMode = selectedAccessPoint;
        activity.renderCurrentAp();
        GroupedAccessPoints groupedAccessPoints = emitting.groupedAccessPoints;
        Iterable myAccessPoints = groupedAccessPoints.myAccessPoints;
        // The adapter receives the objects returned by AccessPoint.copyOf, each given a primary
        // radio from Radio.copy and the original's name, not the emitted instances.
        ArrayList arrayList = new ArrayList<>(me.p_2.w1(myAccessPoints));
        for (AccessPoint accessPoint : (Iterable<AccessPoint>) myAccessPoints) {
            AccessPoint copyOf = AccessPoint.copyOf(accessPoint);
            copyOf.primaryRadio = Radio.copy(accessPoint.primaryRadio);
            copyOf.setName(accessPoint.getName());
            arrayList.add(copyOf);
        }
        List takeFirst = me.t_2.Q1(arrayList, 3);
        ConnectivityViewActivity connectivityViewActivity = this.$this_postAccessPointChanged;
        ConnectivityBinding binding = connectivityViewActivity.binding;
        // If binding is null, we.o_2.m is called, and if it returns, throw null raises a
        // NullPointerException.
        if (binding == null) {
            we.o_2.m("binding");
            throw null;
        }
        // Child 1 is shown when the derived list has entries and child 0 when it is empty.
        binding.apSwitcher.setDisplayedChild(!takeFirst.isEmpty() ? 1 : 0);
        androidx.recyclerview.widget.ListAdapter adapter = connectivityViewActivity.roamingCandidatesAdapter;
        // With no adapter yet, only the list hand-off is skipped; the switcher, graph and
        // threshold are still updated.
        if (adapter != null) {
            adapter.i(takeFirst);
        }
        ConnectivityBinding binding2 = this.$this_postAccessPointChanged.binding;
        if (binding2 == null) {
            we.o_2.m("binding");
            throw null;
        }
        // PingGraphConsumer reads data.newBSSID when it stores each ping value, so values recorded
        // after this point pair with the selected BSSID.
        binding2.pingGraph.getData().setNewBSSID(emitting.groupedAccessPoints.selectedAccessPoint.primaryRadio.primaryApmBssid);
        ConnectivityViewActivity viewActivity = this.$this_postAccessPointChanged;
        // scanResult stays null until a grading emission arrives, and until then the graph
        // threshold is left unchanged.
        ChannelCriteriaChecker channelCriteriaChecker = viewActivity.scanResult;
        if (channelCriteriaChecker != null) {
            ConnectivityBinding binding3 = viewActivity.binding;
            if (binding3 == null) {
                we.o_2.m("binding");
                throw null;
            }
            // displayMode was set to the selected access point earlier in this method, so this
            // band is the selected one's.
            FrequencyBand band = viewActivity.displayMode.primaryRadio.primaryApm.channel2.band;
            if (band != null) {
                // The PING_RTT criteria are keyed by band after conversion through
                // toFrequencyBand. If the band has no entry, the threshold stays unchanged;
                // otherwise the Double is narrowed to float.
                Number number = (Double) RequirementCriteria.valuesByKey(channelCriteriaChecker.repository.criteriaOfType(Criterion.TypeEnum.PING_RTT)).get(ChannelCriteriaChecker.toFrequencyBand(band));
                if (number != null) {
                    double doubleValue = number.doubleValue();
                    binding3.pingGraph.getData().setThresholdLimit((float) doubleValue);
                }
            }
        }
    }
}
