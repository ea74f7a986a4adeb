/*
 * Models the connection life cycle as a fixed set of states. Disconnected and Connecting are
 * single shared instances. ConnectToPassiveDataStream is a value state that pairs a StreamState
 * with a list of CompositeDisposable holders. It is compared by value, so two instances with equal
 * state and an equal list are equal. reset keeps the same list and moves only the stream state to
 * closed.
 */
package app.stream;

import app.config.Support;

import app.spectrum.AppUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import we.Intrinsics;

public abstract class ConnectState {

	public static final class Disconnected extends ConnectState {
		public static final Disconnected INSTANCE = new Disconnected();
	}

	public static final class Connecting extends ConnectState {
		public static final Connecting INSTANCE = new Connecting();
	}

	public static final class ConnectToPassiveDataStream extends ConnectState {
		public final StreamState state;
		public final List<CompositeDisposable> instances;

		public ConnectToPassiveDataStream(StreamState state, List<CompositeDisposable> instances) {
			super();
			Intrinsics.checkNotNullParameter(state, "state");
			Intrinsics.checkNotNullParameter(instances, "instances");
			this.state = state;
			this.instances = instances;
		}

		public ConnectToPassiveDataStream() {
			// Mask 3 sets both bits, giving state Closed and a new list of two empty
			// CompositeDisposable objects, so the null list is ignored.
			this(null, 3);
		}

		// Bit 1 of the mask selects the closed state, bit 2 a fresh pair of disposables.
		public ConnectToPassiveDataStream(List list, int i) {
			this((i & 1) != 0 ? StreamState.Closed.INSTANCE : null, (i & 2) != 0 ? AppUtils.asList(new CompositeDisposable[]{new CompositeDisposable(), new CompositeDisposable()}) : list);
		}

		public final ConnectToPassiveDataStream reset() {
			// The copy shares this instance's list object, so disposables added through either
			// instance are seen by both.
			return new ConnectToPassiveDataStream(StreamState.Closed.INSTANCE, this.instances);
		}

		@Override // java.lang.Object
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof ConnectToPassiveDataStream)) {
				return false;
			}
			ConnectToPassiveDataStream connectToPassiveDataStream = (ConnectToPassiveDataStream) other;
			if (!Intrinsics.areEqual(this.state, connectToPassiveDataStream.state)) {
				return false;
			}
			return Intrinsics.areEqual(this.instances, connectToPassiveDataStream.instances);
		}

		@Override // java.lang.Object
		public int hashCode() {
			// Uses the same two fields as equals, keeping hash and equality consistent.
			return (this.state.hashCode() * 31) + this.instances.hashCode();
		}

		@Override // java.lang.Object
		public String toString() {
			return Support.newBuilder("ConnectToPassiveDataStream(state=")
					.append(this.state)
					.append(", instances=")
					.append(this.instances)
					.append(')')
					.toString();
		}

	}
}
