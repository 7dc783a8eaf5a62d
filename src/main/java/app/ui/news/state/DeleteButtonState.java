/*
 * Closed set of two delete button states, each a shared singleton that observers tell apart by
 * type.
 */
package app.ui.news.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DeleteButtonState {
	public DeleteButtonState() {
	}

	/**
	 * Subclasses pass null here; the marker is ignored and the call only delegates to the
	 * no-argument constructor.
	 */
	public DeleteButtonState(DefaultConstructorMarker marker) {
		this();
	}

	public static final class Enabled extends DeleteButtonState {
		public static final Enabled INSTANCE = new Enabled();

		public Enabled() {
			super(null);
		}
	}

	public static final class Disabled extends DeleteButtonState {
		public static final Disabled INSTANCE = new Disabled();

		public Disabled() {
			super(null);
		}
	}
}
