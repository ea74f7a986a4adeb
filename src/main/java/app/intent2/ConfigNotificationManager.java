/*
 * Turns a boolean into a published intent. It wraps a ConfigNotificationIntentFactory, holding the
 * flag and this manager, in a transform and pushes it onto the store's intent stream. The pipeline
 * offset only changes once that intent is applied.
 */
package app.intent2;

import app.config.Support;
import app.spectrum.RoamingPipeline;
import app.store2.StateStore;
import app.transform.FunctionTransform;
import app.util.Utils;
import kotlin.jvm.internal.Intrinsics;
import settings.defaults.ChannelWidthDefault;

/**
 * Publishes an intent that sets the ESP data provider's threshold offset and emits whether the
 * signal offset is enabled.
 */
public final class ConfigNotificationManager {
	public final ChannelWidthDefault dataConfigNotificationModelStore;
	public final RoamingPipeline espDataProvider;

	public ConfigNotificationManager(ChannelWidthDefault dataConfigNotificationModelStore, RoamingPipeline espDataProvider) {
		Intrinsics.checkNotNullParameter(dataConfigNotificationModelStore, "dataConfigNotificationModelStore");
		Intrinsics.checkNotNullParameter(espDataProvider, "espDataProvider");
		this.dataConfigNotificationModelStore = dataConfigNotificationModelStore;
		this.espDataProvider = espDataProvider;
	}

	public final void publishConfigNotification(boolean enabled) {
		Support.checkNotNull(1, "configNotification");
		StateStore $this$publish = this.dataConfigNotificationModelStore;
		FunctionTransform transformer = Utils.newBlockWrapper(new ConfigNotificationIntentFactory(enabled, this));
		// The ChannelWidthDefault field is used as a StateStore here, and its intents subject
		// receives the transform.
		$this$publish.intents.onNext(transformer);
	}
}
