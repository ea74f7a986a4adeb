/*
 * Builds the network list state from a triple of selected network, grouped radios and current
 * network. Each radio's access point measurements become networks. Networks with the selected SSID
 * are dropped and duplicates removed, and the current network goes in front if nothing has its
 * SSID. Named networks (first per SSID) and hidden networks (relabelled by BSSID, minus the
 * current one) are then sorted together, and the selection is appended last.
 */
package app.intent2;

import app.model.AccessPointMeasurementExt;
import app.model.GroupedRadios;
import app.model.Radio;
import network.Network2;
import app.spectrum.AppUtils;
import app.state4.EmittingState;
import app.text.Strings;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApSummaryIntentFactory extends Lambda implements Function1 {
	public final Triple<Network2, GroupedRadios, Network2> store;

	public ApSummaryIntentFactory(Triple<Network2, GroupedRadios, Network2> triple) {
		super(1);
		this.store = triple;
	}

	@Override
	public final Object invoke(Object obj) {
		EmittingState $this$intent = (app.state4.EmittingState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		GroupedRadios groupedRadios = this.store.getSecond();
		ArrayList<Radio> myRadios = groupedRadios.myRadios;
		// Other radios come before own radios, so when a later step keeps the first network per
		// SSID, an entry from another radio wins over one from an own radio.
		List radios = CollectionsKt.plus(groupedRadios.otherRadios, myRadios);

		// Collect the access point measurements of all radios
		ArrayList measurements = new ArrayList<>();
		for (Radio radio : (List<Radio>) radios) {
			Collection<AccessPointMeasurementExt> apms = radio.apms.values();
			Intrinsics.checkNotNullExpressionValue(apms, "it.apms.values");
			CollectionsKt.addAll(measurements, apms);
		}

		ArrayList networks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurements, 10));
		for (AccessPointMeasurementExt measurement : (ArrayList<AccessPointMeasurementExt>) measurements) {
			Object empty = Network2.EMPTY;
			String ssid = measurement.getSsid();
			Intrinsics.checkNotNullExpressionValue(ssid, "it.ssid");
			String bssid = measurement.bssid;
			// Only SSID and BSSID come from the measurement; the boolean and integer arguments are
			// the same for every network built here.
			networks.add(new Network2(ssid, bssid, false, 12));
		}

		// Drop networks with the selected network's SSID, then remove duplicates
		ArrayList others = new ArrayList<>();
		for (Object network : networks) {
			if (!Intrinsics.areEqual(((Network2) network).ssid, this.store.getFirst().ssid)) {
				others.add(network);
			}
		}
		// toMutableSet gives a LinkedHashSet, so networks equal under Network2.equals collapse to
		// one while each keeps its first position.
		List distinct = CollectionsKt.toList(CollectionsKt.toMutableSet(others));

		ArrayList matchingCurrent = new ArrayList<>();
		Iterator iterator = distinct.iterator();
		while (iterator.hasNext()) {
			Object network = iterator.next();
			if (Intrinsics.areEqual(((Network2) network).ssid, this.store.getThird().ssid)) {
				matchingCurrent.add(network);
			}
		}
		// True when some remaining network already has the current network's SSID.
		boolean hasCurrent = matchingCurrent.size() > 0;

		String selectedSsid = this.store.getFirst().ssid;
		Network2 empty = Network2.EMPTY;
		Network2 selected;
		// A selection whose SSID equals the EMPTY placeholder's SSID counts as no selection, so it
		// is neither compared below nor appended at the end.
		if (Intrinsics.areEqual(selectedSsid, empty.ssid)) {
			selected = null;
		} else {
			selected = this.store.getFirst();
		}
		// The current network is prepended only if no remaining network has its SSID, its SSID
		// differs from the selection's, and it is not EMPTY; e.g. current "Lab" with no "Lab"
		// entry and selection "Home" puts "Lab" first.
		if (!hasCurrent && !Intrinsics.areEqual(selected != null ? selected.ssid : null, this.store.getThird().ssid)
				&& !Intrinsics.areEqual(this.store.getThird(), empty)) {
			distinct = CollectionsKt.plus(AppUtils.listOf(this.store.getThird()), distinct);
		}

		// Keep the first network of each SSID among the named networks
		HashSet seenSsids = new HashSet<>();
		ArrayList uniqueBySsid = new ArrayList<>();
		Iterator uniqueIterator = distinct.iterator();
		while (uniqueIterator.hasNext()) {
			Object network = uniqueIterator.next();
			// HashSet.add returns false for an SSID already seen, so later networks with that SSID
			// are skipped.
			if (seenSsids.add(((Network2) network).ssid)) {
				uniqueBySsid.add(network);
			}
		}
		ArrayList named = new ArrayList<>();
		for (Object network : uniqueBySsid) {
			// Empty SSIDs are left out here; they come back through the hidden branch below.
			if (((Network2) network).ssid.length() > 0) {
				named.add(network);
			}
		}

		// Hidden networks are taken from the list before de-duplication, except the current one
		ArrayList hidden = new ArrayList<>();
		Iterator hiddenIterator = distinct.iterator();
		while (hiddenIterator.hasNext()) {
			Object network = hiddenIterator.next();
			if (((Network2) network).ssid.length() == 0) {
				hidden.add(network);
			}
		}
		ArrayList hiddenOthers = new ArrayList<>();
		for (Object network : hidden) {
			// Hidden networks sharing the current network's BSSID are left out of the result.
			if (!Intrinsics.areEqual(((Network2) network).bssid, this.store.getThird().bssid)) {
				hiddenOthers.add(network);
			}
		}

		ArrayList renamed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hiddenOthers, 10));
		for (Network2 network : (ArrayList<Network2>) hiddenOthers) {
			String ssid = network.ssid;
			String bssid = network.bssid;
			if (ssid != null) {
				if (ssid.length() == 0) {
					// An empty SSID becomes "[Hidden]-" plus the BSSID, e.g. BSSID "aa:bb" gives
					// "[Hidden]-aa:bb"; every network reaching here has an empty SSID, so each is
					// relabelled.
					ssid = Strings.concat("[Hidden]-", bssid);
				}
			} else {
				ssid = null;
			}
			if (ssid != null) {
				// The label is written into the existing Network2 object, so anything else holding
				// that object sees the new SSID too.
				network.ssid = ssid;
			}
			renamed.add(network);
		}

		// Hidden entries are listed first, but the comparator ignores case and brackets, so
		// "[Hidden]-aa" sorts as "hidden-aa" among the named networks.
		List sorted = CollectionsKt.sortedWith(CollectionsKt.plus(renamed, named), new SsidComparator<>());
		// The selection is added after sorting, so when present it ends the list whatever its
		// SSID.
		List result = selected != null ? CollectionsKt.plus(sorted, AppUtils.listOf(selected)) : sorted;
		Network2 current = this.store.getThird();
		return new EmittingState.Emitting(selected, result, current);
	}
}
