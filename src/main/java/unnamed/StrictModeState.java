/*
 * Pairs the flag that lets the reader start with the set of violation names the reader should
 * ignore.
 */
package unnamed;

import java.util.Set;

public final class StrictModeState {
	public final boolean enabled;
	public final Set<String> ignoredViolations;

	public StrictModeState(boolean enabled, Set<String> ignoredViolations) {
		this.enabled = enabled;
		this.ignoredViolations = ignoredViolations;
	}
}
