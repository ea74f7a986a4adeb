/*
 * Rx function that casts each item to a String and wraps it in an UpdateRequirementDataField event
 * for FrequencyBand.TWO; a non-String item throws ClassCastException.
 */
package app.requirement.profile;

import com.sellenia.ess.model.FrequencyBand;

import io.reactivex.rxjava3.functions.Function;

public final class ToTwoGhzMapper<T, R> implements Function {
	public static final ToTwoGhzMapper INSTANCE = new ToTwoGhzMapper<>();

	@Override
	public final Object apply(Object obj) {
		String str = (String) obj;
		return new UpdateRequirementEvent.UpdateRequirementDataField(str, FrequencyBand.TWO);
	}
}
