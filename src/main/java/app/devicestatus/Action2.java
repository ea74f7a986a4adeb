/*
 * Defines user actions as subclasses of Action2. Clicks with no data are singletons reached
 * through INSTANCE. Actions that carry data (a link url, a firmware with an optional cached file,
 * a toggle flag) are value classes with equals, hashCode and toString over their fields. Consumers
 * tell actions apart by type or by comparing with the singleton instances.
 */
package app.devicestatus;

import app.config.Support;
import app.telemetry.SidekickUpdateInfo;

import java.io.File;

import we.o_2;

public abstract class Action2 {
	/**
	 * Singletons like this one do not override equals, so a separately constructed BackClick is
	 * not equal to INSTANCE; compare against INSTANCE or check the type.
	 */
	public static final class BackClick extends Action2 {
		public static final BackClick INSTANCE = new BackClick();
	}

	public static final class CloseClick extends Action2 {
		public static final CloseClick INSTANCE = new CloseClick();
	}

	public static final class HelpClick extends Action2 {
		public static final HelpClick INSTANCE = new HelpClick();
	}

	public static final class LinkClick extends Action2 {
		public final String url;

		public LinkClick(String url) {
			super();
			o_2.f(url, "url");
			this.url = url;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof LinkClick)) {
				return false;
			}
			LinkClick other = (LinkClick) o;
			if (!o_2.a(url, other.url)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// url is dereferenced directly, so hashCode relies on url being non-null.
			return url.hashCode();
		}

		@Override
		public String toString() {
			// Produces text of the form LinkClick(url=...), closed by the appended ')' character.
			return Support.appendStringAndChar(Support.newBuilder("LinkClick(url="), url, ')');
		}
	}

	public static final class RefreshClick extends Action2 {
		public static final RefreshClick INSTANCE = new RefreshClick();
	}

	public static final class RetryButtonClick extends Action2 {
		/**
		 * May be null: the constructor stores the file as given and hashCode maps null to 0, while
		 * firmware is dereferenced in hashCode.
		 */
		public final File cachedFile;
		public final SidekickUpdateInfo.Firmware firmware;

		public RetryButtonClick(SidekickUpdateInfo.Firmware firmware, File file) {
			super();
			o_2.f(firmware, "firmware");
			this.firmware = firmware;
			this.cachedFile = file;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof RetryButtonClick)) {
				return false;
			}
			RetryButtonClick other = (RetryButtonClick) o;
			if (!o_2.a(firmware, other.firmware)) {
				return false;
			}
			if (!o_2.a(cachedFile, other.cachedFile)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// The result is firmware hash times 31 plus the file hash, so a null cachedFile gives
			// exactly firmware.hashCode() * 31.
			int h = firmware.hashCode() * 31;
			File file = cachedFile;
			return h + (file == null ? 0 : file.hashCode());
		}

		@Override
		public String toString() {
			return Support.newBuilder("RetryButtonClick(firmware=").append(firmware)
					.append(", cachedFile=").append(cachedFile)
					.append(')').toString();
		}
	}

	public static final class ScanClick extends Action2 {
		public static final ScanClick INSTANCE = new ScanClick();
	}

	public static final class SignalStrengthToggle extends Action2 {
		public final boolean isEnabled;

		public SignalStrengthToggle(boolean isEnabled) {
			this.isEnabled = isEnabled;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof SignalStrengthToggle)) {
				return false;
			}
			SignalStrengthToggle other = (SignalStrengthToggle) o;
			return isEnabled == other.isEnabled;
		}

		@Override
		public int hashCode() {
			// Yields 1 for enabled and 0 for disabled; the second test leaves the value unchanged.
			int h = isEnabled ? 1 : 0;
			return h != 0 ? 1 : h;
		}

		@Override
		public String toString() {
			return Support.newBuilder("SignalStrengthToggle(isEnabled=").append(isEnabled).append(')').toString();
		}
	}

	public static final class UpdateButtonClick extends Action2 {
		public final SidekickUpdateInfo.Firmware firmware;

		public UpdateButtonClick(SidekickUpdateInfo.Firmware firmware) {
			super();
			o_2.f(firmware, "firmware");
			this.firmware = firmware;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof UpdateButtonClick)) {
				return false;
			}
			UpdateButtonClick other = (UpdateButtonClick) o;
			if (!o_2.a(firmware, other.firmware)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Delegates to the firmware, so equal firmware gives equal actions and equal hashes.
			return firmware.hashCode();
		}

		@Override
		public String toString() {
			return Support.newBuilder("UpdateButtonClick(firmware=").append(firmware)
					.append(')').toString();
		}
	}
}
