/*
 * Holds the settings of one remote-input field and converts arrays of them into Android
 * RemoteInput objects through RemoteInput.Builder. The nested builder collects the settings and
 * produces instances.
 */
package unnamed;

import android.app.RemoteInput;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class RemoteInputCompat {
	final String resultKey;
	final CharSequence label;
	final CharSequence[] choices;
	final boolean allowFreeFormInput;
	final Bundle mExtras;
	final Set<String> allowedDataTypes;

	RemoteInputCompat(String resultKey, CharSequence label, CharSequence[] choices, boolean allowFreeFormInput, Bundle extras, Set<String> allowedDataTypes) {
		this.resultKey = resultKey;
		this.label = label;
		this.choices = choices;
		this.allowFreeFormInput = allowFreeFormInput;
		this.mExtras = extras;
		this.allowedDataTypes = allowedDataTypes;
	}

	/**
	 * Returns null for a null array and an empty array for an empty one. Each element is copied
	 * into a builder keyed by its result key, with its label, choices, free-form flag and extras.
	 * A null element fails when its result key is read.
	 */
	static RemoteInput[] toRemoteInputs(RemoteInputCompat[] compats) {
		if (compats == null) {
			return null;
		} else {
			RemoteInput[] inputs = new RemoteInput[compats.length];
			for (int i = 0; i < compats.length; ++i) {
				RemoteInputCompat compat = compats[i];
				inputs[i] = (new RemoteInput.Builder(compat.resultKey))
						.setLabel(compat.label)
						.setChoices(compat.choices)
						.setAllowFreeFormInput(compat.allowFreeFormInput)
						.addExtras(compat.mExtras)
						.build();
			}

			return inputs;
		}
	}

	public static final class RemoteInputBuilder {
		private final String resultKey;
		/**
		 * build passes this Set and the Bundle below by reference, so every instance built from
		 * one builder shares them.
		 */
		private final Set<String> allowedDataTypes = new HashSet<>();
		public CharSequence label;
		public CharSequence[] choices;
		private final Bundle mExtras = new Bundle();
		/**
		 * Free-form input defaults to on; label and choices stay null unless set.
		 */
		public boolean allowFreeFormInput = true;

		public RemoteInputBuilder(String resultKey) {
			this.resultKey = resultKey;
		}

		public final RemoteInputCompat build() {
			return new RemoteInputCompat(resultKey, label, choices, allowFreeFormInput, mExtras, allowedDataTypes);
		}
	}
}
