/*
 * Holds the ExportFormatDefault store under the spectrum data model name; a null argument fails at
 * construction through the Kotlin null check.
 */
package app.intent2;

import kotlin.jvm.internal.Intrinsics;
import settings.defaults.ExportFormatDefault;

public final class SpectrumDataModelHolder {
	public final ExportFormatDefault spectrumDataModelStore;

	public SpectrumDataModelHolder(ExportFormatDefault spectrumDataModelStore) {
		Intrinsics.checkNotNullParameter(spectrumDataModelStore, "spectrumDataModelStore");
		this.spectrumDataModelStore = spectrumDataModelStore;
	}
}
