/*
 * Rx function that ignores its input and always returns the single BackButtonClick event instance.
 */
package app.requirement.profile;

import io.reactivex.rxjava3.functions.Function;

public final class ConstantMapper<T, R> implements Function {
	public static final ConstantMapper INSTANCE = new ConstantMapper<>();

	@Override
	public final Object apply(Object obj) {
		return UpdateRequirementEvent.BackButtonClick.instance;
	}
}
