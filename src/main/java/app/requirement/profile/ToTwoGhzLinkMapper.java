/*
 * Rx function that casts each item to a String and wraps it in an UpdateAdditionalDataField event
 * for FrequencyBand.TWO; a non-String item throws ClassCastException.
 */
package app.requirement.profile;

import com.sellenia.ess.model.FrequencyBand;

import io.reactivex.rxjava3.functions.Function;

public final class ToTwoGhzLinkMapper<T, R> implements Function {
	public static final ToTwoGhzLinkMapper INSTANCE = new ToTwoGhzLinkMapper<>();

	@Override
	public final Object apply(Object obj) {
		String str = (String) obj;
		return new UpdateRequirementEvent.UpdateAdditionalDataField(str, FrequencyBand.TWO);
	}
}
