/*
 * Orders networks for ApSummaryIntentFactory's sorted list; the cast to Network2 means any other
 * element type fails with ClassCastException.
 */
package app.intent2;

import network.Network2;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Compares networks by their lower-cased SSID with square brackets removed.
 */
public final class SsidComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		// toLowerCase uses the default locale. Dropping brackets makes "[Hidden]-x" compare as
		// "hidden-x", so relabelled hidden networks sort among names starting with h.
		String firstSsid = ((Network2) first).ssid.toLowerCase();
		Intrinsics.checkNotNullExpressionValue(firstSsid, "this as java.lang.String).toLowerCase()");
		String firstKey = StringsKt.replace(StringsKt.replace(firstSsid, "[", "", false), "]", "", false);
		String secondSsid = ((Network2) second).ssid.toLowerCase();
		Intrinsics.checkNotNullExpressionValue(secondSsid, "this as java.lang.String).toLowerCase()");
		// compareValues orders the two keys by natural String order, comparing UTF-16 code units.
		return ComparisonsKt.compareValues(firstKey, StringsKt.replace(StringsKt.replace(secondSsid, "[", "", false), "]", "", false));
	}
}
