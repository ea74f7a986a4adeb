/*
 * Holds the LabelDefault store under the requirements data model name; a null argument fails at
 * construction through the Kotlin null check.
 */
package app.intent2;

import kotlin.jvm.internal.Intrinsics;
import settings.defaults.LabelDefault;

public final class RequirementsDataModelHolder {
	public final LabelDefault requirementsDataModelStore;

	public RequirementsDataModelHolder(LabelDefault requirementsDataModelStore) {
		Intrinsics.checkNotNullParameter(requirementsDataModelStore, "requirementsDataModelStore");
		this.requirementsDataModelStore = requirementsDataModelStore;
	}
}
