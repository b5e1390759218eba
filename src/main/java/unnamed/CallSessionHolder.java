/*
 * Wraps one ConfigSource, fixed at construction, in a private final field.
 */
package unnamed;

public final class CallSessionHolder {
	private final ConfigSource callSession;

	public CallSessionHolder(ConfigSource callSession) {
		this.callSession = callSession;
	}
}
