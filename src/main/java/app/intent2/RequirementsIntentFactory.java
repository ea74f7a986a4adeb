/*
 * Replaces any requirement state with RequirementsEmitting over the captured list of requirements,
 * each paired with a boolean flag.
 */
package app.intent2;

import app.state4.RequirementState;
import com.sellenia.ess.model.Requirement;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequirementsIntentFactory extends Lambda implements Function1 {
	public final List<Pair<Requirement, Boolean>> requirements;

	public RequirementsIntentFactory(List<? extends Pair<? extends Requirement, Boolean>> list) {
		super(1);
		// The unchecked cast only narrows the wildcard type and keeps the same list object, so
		// changes to that list show in the emitted state.
		this.requirements = (List<Pair<Requirement, Boolean>>) (List) list;
	}

	@Override
	public final Object invoke(Object obj) {
		RequirementState $this$intent = (RequirementState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		return new RequirementState.RequirementsEmitting(this.requirements);
	}
}
