package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PhotoFlags {
	/**
	 * One process-wide flag, false until setEnabled changes it from any thread.
	 */
	private static AtomicBoolean enabled = new AtomicBoolean(false);

	public static void setEnabled(boolean enabled) {
		PhotoFlags.enabled.set(enabled);
	}

}
