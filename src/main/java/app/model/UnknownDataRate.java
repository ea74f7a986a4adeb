/*
 * Singleton rate with value 0.0 that prints the localized text stored under "UnknownDataRate.0"
 * instead of a number. DataRate.Factory returns it for NaN input.
 */
package app.model;

import app.strings.LocaleStrings;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownDataRate extends DataRate {

	public static final UnknownDataRate INSTANCE = new UnknownDataRate();

	public UnknownDataRate() {
		super(0.0);
	}

	@Override
	public String toString() {
		String string = LocaleStrings.getString("UnknownDataRate.0");
		Intrinsics.checkNotNullExpressionValue(string, "getString(\"UnknownDataRate.0\")");
		return string;
	}
}
