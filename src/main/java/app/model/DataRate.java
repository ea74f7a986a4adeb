/*
 * Wraps a megabits-per-second value as a comparable, hashable rate that prints in whole Mbps, with
 * Factory mapping NaN to the UnknownDataRate singleton. The static block fills two fixed rate
 * lists in ascending order.
 */
package app.model;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class DataRate implements Comparable {

	/**
	 * The pattern "0 Mbps" rounds to a whole number using DecimalFormat's default half-even mode,
	 * so 11.0 prints "11 Mbps" and 5.5 prints "6 Mbps".
	 */
	public static final DecimalFormat STRING_FORMAT = new DecimalFormat(String.format("0 %s", "Mbps"));

	public static final List<DataRate> allBDataRates;
	public static final List<DataRate> allAGDataRates;

	public final double megaBitsPerSecond;

	public DataRate(double megaBitsPerSecond) {
		this.megaBitsPerSecond = megaBitsPerSecond;
	}

	@Override
	public final int compareTo(Object other) {
		double megaBitsPerSecond = this.megaBitsPerSecond;
		Intrinsics.checkNotNull(other);
		double otherMegaBitsPerSecond = ((DataRate) other).megaBitsPerSecond;
		return Double.compare(megaBitsPerSecond, otherMegaBitsPerSecond);
	}

	@Override
	public final boolean equals(Object other) {
		// Requires the exact same runtime class, so UnknownDataRate never equals a plain
		// DataRate(0.0), although compareTo ranks the two as equal.
		if (other == null) return false;
		if (!Intrinsics.areEqual(((Object) other).getClass(), getClass())) return false;
		double otherMegaBitsPerSecond = ((DataRate) other).megaBitsPerSecond;
		return otherMegaBitsPerSecond == megaBitsPerSecond;
	}

	@Override
	public final int hashCode() {
		// Folds the 64-bit pattern of the value into an int, the same way Double.hashCode does.
		long longValue = Double.doubleToLongBits(megaBitsPerSecond);
		return (int) (longValue ^ (longValue >>> 32));
	}

	@Override
	public String toString() {
		String format = STRING_FORMAT.format(megaBitsPerSecond);
		Intrinsics.checkNotNullExpressionValue(format, "STRING_FORMAT.format(megaBitsPerSecond)");
		return format;
	}

	static {
		new DecimalFormat(String.format("0"));
		// Arrays.asList gives fixed-size lists, whose elements can be replaced but not added or
		// removed.
		allBDataRates = Arrays.asList(Factory.create(1.0), Factory.create(2.0), Factory.create(5.5), Factory.create(11.0));
		allAGDataRates = Arrays.asList(Factory.create(6.0), Factory.create(9.0), Factory.create(12.0), Factory.create(18.0), Factory.create(24.0), Factory.create(36.0), Factory.create(48.0), Factory.create(54.0));
		ArrayList allDataRates = new ArrayList();
		allDataRates.addAll(DataRate.allBDataRates);
		allDataRates.addAll(DataRate.allAGDataRates);
		Collections.sort(allDataRates);
	}

	public static final class Factory {
		public static DataRate create(double megaBitsPerSecond) {
			if (Double.isNaN(megaBitsPerSecond)) {
				return UnknownDataRate.INSTANCE;
			}
			return new DataRate(megaBitsPerSecond);
		}
	}
}
