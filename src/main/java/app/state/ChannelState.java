/*
 * Models a channel as either Active, carrying the channel, a served flag and a screen count, or
 * the Inactive singleton. Active compares by value. Its copy() builds a new instance, taking each
 * field from the source or the argument according to its mask bit.
 */
package app.state;

import app.regulatory.model.Channel;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelState {
	public static final class Active extends ChannelState {

		public final Channel channel;
		public final boolean isStateServed;
		public final int screenCountActive;

		public Active(Channel channel, boolean isStateServed, int screenCountActive) {
			super();
			Intrinsics.checkNotNullParameter(channel, "channel");
			this.channel = channel;
			this.isStateServed = isStateServed;
			this.screenCountActive = screenCountActive;
		}

		// Each set bit of mask takes that value from the source instead of the argument.
		public static Active copy(Active active, boolean isStateServed, int screenCountActive, int mask) {
			// The channel has no argument: bit 1 takes it from the source, and with bit 1 clear it
			// is null and the check below throws, so every call must set bit 1.
			Channel channel = (mask & 1) != 0 ? active.channel : null;
			boolean served = (mask & 2) != 0 ? active.isStateServed : isStateServed;
			int count = (mask & 4) != 0 ? active.screenCountActive : screenCountActive;
			Intrinsics.checkNotNullParameter(channel, "channel");
			return new Active(channel, served, count);
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Active)) return false;
			Active active = (Active) other;
			if (!Intrinsics.areEqual(channel, active.channel)) return false;
			if (isStateServed != active.isStateServed) return false;
			return screenCountActive == active.screenCountActive;
		}

		@Override
		public int hashCode() {
			int hash = channel.hashCode();
			hash = 31 * hash + (isStateServed ? 1 : 0);
			return 31 * hash + screenCountActive;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder("Active(channel=");
			sb.append(channel).append(", isStateServed=").append(isStateServed);
			return sb.append(", screenCountActive=").append(screenCountActive).append(')').toString();
		}
	}

	public static final class Inactive extends ChannelState {
		/**
		 * instance and INSTANCE are the same object, so either one works for identity checks.
		 */
		public static final Inactive instance = new Inactive();
		public static final Inactive INSTANCE = instance;
	}
}
