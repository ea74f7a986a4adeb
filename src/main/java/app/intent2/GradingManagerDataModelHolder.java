/*
 * Holds the SortOrderDefault store under the grading manager data model name; a null argument
 * fails at construction through the Kotlin null check.
 */
package app.intent2;

import kotlin.jvm.internal.Intrinsics;
import settings.defaults.SortOrderDefault;

public final class GradingManagerDataModelHolder {
	public final SortOrderDefault gradingManagerDataModelStore;

	public GradingManagerDataModelHolder(SortOrderDefault gradingManagerDataModelStore) {
		Intrinsics.checkNotNullParameter(gradingManagerDataModelStore, "gradingManagerDataModelStore");
		this.gradingManagerDataModelStore = gradingManagerDataModelStore;
	}
}
