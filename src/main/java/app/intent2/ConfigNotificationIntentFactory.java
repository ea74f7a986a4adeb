/*
 * A reducer with a side effect. When applied, it writes a threshold offset into the manager's
 * RoamingPipeline, then replaces the signal offset state with SignalOffsetEnabled carrying the
 * flag.
 */
package app.intent2;

import app.spectrum.RoamingPipeline;
import app.state4.SignalOffsetState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigNotificationIntentFactory extends Lambda implements Function1 {
	public final boolean enabled;

	public final ConfigNotificationManager configNotifier;

	public ConfigNotificationIntentFactory(boolean enabled, ConfigNotificationManager configNotificationManager) {
		super(1);
		this.enabled = enabled;
		this.configNotifier = configNotificationManager;
	}

	@Override
	public final Object invoke(Object obj) {
		SignalOffsetState $this$intent = (SignalOffsetState) obj;
		Intrinsics.checkNotNullParameter($this$intent, "$this$intent");
		boolean enabled = this.enabled;
		ConfigNotificationManager configNotifier = this.configNotifier;
		RoamingPipeline espDataProvider;
		int offset;
		// Enabled sets the offset to -9 and disabled resets it to 0. The write happens each time
		// the reducer is applied, not when it is built.
		if (enabled) {
			espDataProvider = configNotifier.espDataProvider;
			offset = -9;
		} else {
			espDataProvider = configNotifier.espDataProvider;
			offset = 0;
		}
		espDataProvider.thresholdOffset = offset;
		return new SignalOffsetState.SignalOffsetEnabled(enabled);
	}
}
